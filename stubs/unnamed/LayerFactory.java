// Stands in for Compose UI's graphics context as an owner holds it: makes the tree's layers and frees them.
package unnamed;

public interface LayerFactory {
    Renderer createStrategy();

    void dispose(LayerRenderer layer);
}
