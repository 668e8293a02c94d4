/*
 * Replays ComposeUtils2.ContentCard with the modifier, state, shape, background color, corner size
 * and content captured at construction, using the Composer passed to invoke3.
 */
package unnamed;

public final class ForwardedContentLambda implements TwoArgFunction {
    public final ChainableModifier modifier;
    public final ValueProvider state;
    public final Shape shape;
    public final long backgroundColor;
    public final CornerSize cornerShape;
    public final ComposableLambda2 content;
    /**
     * changedBits holds the caller's changed flags; defaultBits is forwarded unchanged as
     * ContentCard's last argument.
     */
    public final int changedBits;
    public final int defaultBits;

    public ForwardedContentLambda(ChainableModifier chainableModifier, ValueProvider valueProvider, Shape shape, long j, CornerSize cornerSize, ComposableLambda2 composableLambda2, int i, int i2) {
        this.modifier = chainableModifier;
        this.state = valueProvider;
        this.shape = shape;
        this.backgroundColor = j;
        this.cornerShape = cornerSize;
        this.content = composableLambda2;
        this.changedBits = i;
        this.defaultBits = i2;
    }

    @Override
    public final Object invoke3(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // Bit 0 is forced on before updateChangedFlags, so a changedBits of 6 goes in as 7.
        int l = StateFactory.updateChangedFlags(this.changedBits | 1);
        int i = this.defaultBits;
        ChainableModifier chainableModifier = this.modifier;
        ValueProvider valueProvider = this.state;
        Shape shape = this.shape;
        long j = this.backgroundColor;
        CornerSize cornerSize = this.cornerShape;
        ComposeUtils2.ContentCard(chainableModifier, valueProvider, shape, j, cornerSize, this.content, composer, l, i);
        return Unit.INSTANCE;
    }
}
