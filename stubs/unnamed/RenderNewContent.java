// Stands in for Compose UI's GraphicsContext as item animations use it: makes and releases graphics layers.
package unnamed;

public interface RenderNewContent {
    Renderer createRenderer();

    void release(Renderer renderer);
}
