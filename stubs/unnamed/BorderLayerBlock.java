// Stands in for a Compose graphics-layer block (shadow, clip and shape of a placed child); the stand-in draws no layers.
package unnamed;

public final class BorderLayerBlock implements LayerCallback {
    public final FloatProperty style;
    public final boolean clip;
    public final float radiusX;
    public final float radiusY;
    public final Shape shape;

    public BorderLayerBlock(FloatProperty style, boolean clip, float radiusX, float radiusY, Shape shape) {
        this.style = style;
        this.clip = clip;
        this.radiusX = radiusX;
        this.radiusY = radiusY;
        this.shape = shape;
    }

    /** Placement under the stand-in ignores layers, so there is no layer scope to set up. */
    @Override
    public Object invoke(Object layerScope) {
        return Unit.INSTANCE;
    }
}
