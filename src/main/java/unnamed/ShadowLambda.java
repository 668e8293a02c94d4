/*
 * Composable lambda that passes its six captured values, in constructor order, to Indicator.draw
 * together with the composer and StateFactory.createKey(391).
 */
package unnamed;

public final class ShadowLambda implements Function2 {
    public final ChainableModifier $request;
    public final float $shadowColor;
    public final float $shadowRadius;
    public final long delegate;
    public final int heightOverride;
    public final long lineStrokeWidth;

    /**
     * The trailing int parameter is discarded.
     */
    public ShadowLambda(ChainableModifier request, long delegate, float shadowColor, long lineStrokeWidth, int heightOverride, float shadowRadius, int unused) {
        this.$request = request;
        this.delegate = delegate;
        this.$shadowColor = shadowColor;
        this.lineStrokeWidth = lineStrokeWidth;
        this.heightOverride = heightOverride;
        this.$shadowRadius = shadowRadius;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        ((Integer) changedObject).intValue();
        Indicator.draw(this.$request, this.delegate, this.$shadowColor, this.lineStrokeWidth, this.heightOverride, this.$shadowRadius, composer, StateFactory.createKey(391));
        return Unit.INSTANCE;
    }
}
