// Stands in for Compose UI's GraphicsLayerScope: the layer's shape and whether it clips to it.
package unnamed;

public interface GraphicsLayerSpec {
    void setShape(Shape shape);

    void setClip(boolean clip);
}
