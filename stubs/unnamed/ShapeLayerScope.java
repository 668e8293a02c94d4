// Stands in for Compose UI's reusable GraphicsLayerScope: what a layer block sets, and the outline made from it.
package unnamed;

public final class ShapeLayerScope implements LayerScope, GraphicsLayerSpec {
    public float scaleX = 1.0F;
    public float scaleY = 1.0F;
    public Shape shape = RectShape.INSTANCE;
    public boolean clip;
    /** Packed size of the layer. */
    public long size;
    public LayoutDirection layoutDirection = LayoutDirection.Ltr;
    public Density density;
    public SizeFactory outline;

    @Override
    public void setScaleX(float scaleX) {
        this.scaleX = scaleX;
    }

    @Override
    public void setScaleY(float scaleY) {
        this.scaleY = scaleY;
    }

    @Override
    public void setShape(Shape shape) {
        this.shape = shape;
    }

    @Override
    public void setClip(boolean clip) {
        this.clip = clip;
    }
}
