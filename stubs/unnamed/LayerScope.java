// Stands in for Compose UI's GraphicsLayerScope: the properties a graphicsLayer block sets.
package unnamed;

public interface LayerScope {
    void setScaleX(float scaleX);

    void setScaleY(float scaleY);
}
