/*
 * Captures every argument of a RenderContentSection call so it can be run again later with
 * whatever composer is passed first; the second argument is ignored. Bit 0 of the captured changed
 * flags is set before the flags go through StateFactory.updateFlags, while the defaults pass
 * through as they were captured. Each run uses the same modifier, alignment, arrangement, content,
 * values and lambda.
 */
package unnamed;

public final class PaintInvoker implements TwoArgFunction {
    public final ChainableModifier modifier;
    public final AlignmentSpec alignment;
    public final Arranger arrangement;
    public final ContentSpec content;
    public final int firstValue;
    public final int secondValue;
    public final ComposableLambda2 lambda;
    public final int changed;
    public final int defaults;

    public PaintInvoker(ChainableModifier modifier, AlignmentSpec alignment, Arranger arrangement, ContentSpec content, int firstValue, int secondValue, ComposableLambda2 lambda, int changed, int defaults) {
        this.modifier = modifier;
        this.alignment = alignment;
        this.arrangement = arrangement;
        this.content = content;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
        this.lambda = lambda;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke3(Object obj, Object obj2) {
        Composer2 composer = (Composer2) obj;
        int flags = StateFactory.updateFlags(this.changed | 1);
        CommonCodecUtils.RenderContentSection(this.modifier, this.alignment, this.arrangement, this.content, this.firstValue, this.secondValue, this.lambda, composer, flags, this.defaults);
        return Unit.INSTANCE;
    }
}
