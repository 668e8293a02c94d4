/*
 * Stored composable callback. When invoked with a Composer, it calls Checks.SizedBlock with its
 * saved weight, modifier, spacing and default bits. The flags it passes come from its own stored
 * changed bits rather than from the Integer it is given.
 */
package unnamed;

public final class SizedContentLambda implements TwoArgFunction {
    public final float weight;
    public final ChainableModifier modifier;
    public final DrawBlock spacing;
    public final int changedBits;
    public final int defaultBits;

    public SizedContentLambda(float weight, ChainableModifier modifier, DrawBlock spacing, int changedBits, int defaultBits) {
        this.weight = weight;
        this.modifier = modifier;
        this.spacing = spacing;
        this.changedBits = changedBits;
        this.defaultBits = defaultBits;
    }

    @Override
    public final Object invoke3(Object v0, Object v1) {
        Composer it = (Composer) v0;
        ((Integer) v1).intValue();
        // Bit 0 is forced on before updateChangedFlags, so stored bits 6, for example, go in as 7.
        int y = StateFactory.updateChangedFlags(this.changedBits | 1);
        Checks.SizedBlock(this.weight, this.modifier, this.spacing, it, y, this.defaultBits);
        return Unit.INSTANCE;
    }
}
