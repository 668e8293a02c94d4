/*
 * Callback that, given a DrawScope2, places the stored surface at offset (0, 0) with a
 * BorderLayerBlock built from the stored style, clip flag, both radii and shape, then returns
 * Unit.
 */
package unnamed;

public final class DrawBorderAction implements Function1 {
    public final SizedLayoutNode surface;
    public final FloatProperty style;
    public final boolean clip;
    public final float radiusX;
    public final float radiusY;
    public final Shape shape;

    public DrawBorderAction(SizedLayoutNode surface, FloatProperty style, boolean clip, float radiusX, float radiusY, Shape shape) {
        this.surface = surface;
        this.style = style;
        this.clip = clip;
        this.radiusX = radiusX;
        this.radiusY = radiusY;
        this.shape = shape;
    }

    @Override // unnamed.Function1
    public final Object invoke(Object obj) {
        // The argument must be a DrawScope2; anything else fails with ClassCastException.
        DrawScope2 drawScope = (DrawScope2) obj;
        BorderLayerBlock layerBlock = new BorderLayerBlock(this.style, this.clip, this.radiusX, this.radiusY, this.shape);
        DrawScope2.place(drawScope, this.surface, 0, 0, layerBlock, 4);
        return Unit.INSTANCE;
    }
}
