/*
 * Holds the arguments of one renderIcon call so that the call can be run again later as a
 * two-argument function taking a Composer and an Integer.
 */
package unnamed;

public final class ContentLambda4 implements TwoArgFunction {
    public final TextStyle2 first;
    public final ChainableModifier second;
    public final long seed;
    public final float scale;
    public final int changed;
    public final int count;

    public ContentLambda4(TextStyle2 textStyle2, ChainableModifier modifier, long seed, float scale, int changed, int count) {
        this.first = textStyle2;
        this.second = modifier;
        this.seed = seed;
        this.scale = scale;
        this.changed = changed;
        this.count = count;
    }

    @Override
    public final Object invoke3(Object obj, Object changedObj) {
        Composer composer = (Composer) obj;
        ((Integer) changedObj).getClass();
        // Sets the lowest bit of the captured changed flags before updateChangedFlags adjusts
        // them. The Integer argument is only checked for null by getClass on the line above.
        int i = StateFactory.updateChangedFlags(this.changed | 1);
        ComposeUtils2.renderIcon(this.first, this.second, this.seed, this.scale, composer, i, this.count);
        return Unit.INSTANCE;
    }
}
