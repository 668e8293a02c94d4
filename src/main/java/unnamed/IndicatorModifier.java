/*
 * A graphics-layer block for a clipped indicator. It slides the layer by the style's fraction
 * times the offset, minus the layer height. The layer casts a shadow only while it is shown or
 * enabled.
 */
package unnamed;

public final class IndicatorModifier implements Function1 {
    public final boolean enabled;
    public final float offset;
    public final float size;
    public final Shape shape;
    public final Style state;

    public IndicatorModifier(Style state, boolean z, float f, float f2, Shape shape) {
        this.state = state;
        this.enabled = z;
        this.offset = f;
        this.size = f2;
        this.shape = shape;
    }

    @Override
    public final Object invoke(Object obj) {
        boolean z;
        GraphicsLayerState graphicsLayerState = (GraphicsLayerState) obj;
        Style style = this.state;
        // The shadow is on when the fraction is above zero or when enabled is set.
        if (!(style.fraction() > 0.0f) && !this.enabled) {
            z = false;
        } else {
            z = true;
        }
        // The low 32 bits of the packed size hold the height as float bits, so fraction 0 places
        // the layer a full height above its origin.
        graphicsLayerState.setTranslationY((style.fraction() * graphicsLayerState.toPx(this.offset)) - Float.intBitsToFloat((int) (graphicsLayerState.size & 4294967295L)));
        graphicsLayerState.setShadowElevation(z ? graphicsLayerState.density.getDensity() * this.size : 0.0f);
        graphicsLayerState.setShape(this.shape);
        graphicsLayerState.setClip(true);
        return Unit.INSTANCE;
    }
}
