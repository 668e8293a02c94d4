/*
 * Holds the arguments for one FuzzyDatePickerKt.pickerPanel call and, when invoked with a Composer
 * as its first argument, makes that call and returns Unit.INSTANCE; the second argument is
 * ignored.
 */
package unnamed;

public final class ContentLambda2 implements TwoArgFunction {

    public final boolean enabled;

    public final ValueProvider colors;

    public final float elevation;
    public final ComposableLambda2 border;
    public final int changed;
    public final int defaults;

    public ContentLambda2(boolean enabled, ValueProvider colors, float elevation, ComposableLambda2 border, int changed, int defaults) {
        this.enabled = enabled;
        this.colors = colors;
        this.elevation = elevation;
        this.border = border;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke3(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The low bit of changed is set before StateFactory.updateChangedFlags, while defaults
        // passes through unchanged.
        int iUpdateChangedFlags = StateFactory.updateChangedFlags(this.changed | 1);
        // colors is cast to NoArgLambda, so a provider of any other kind fails here with
        // ClassCastException.
        FuzzyDatePickerKt.pickerPanel(this.enabled, (NoArgLambda) this.colors, this.elevation, this.border, composer, iUpdateChangedFlags, this.defaults);
        return Unit.INSTANCE;
    }
}
