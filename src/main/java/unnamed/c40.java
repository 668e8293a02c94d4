/*
 * Holds every argument of one fuzzyDatePicker call so the composer can run it again when the
 * picker's scope recomposes; the force argument is not used.
 */
package unnamed;

import wiki.zyue.timeline.shared.model.FuzzyDate;

/** fuzzyDatePicker's restart: composes it again with the same arguments. */
public final class c40 implements Invokable2 {
    public final FuzzyDate fuzzyDate;
    public final SingleArgLambda onConfirm;
    public final NoArgLambda onDismiss;
    public final FuzzyDate now;
    public final boolean showMinute;
    public final String title;
    public final int changed;
    /**
     * The bit mask of parameters the first call left at their default values.
     */
    public final int defaults;

    public c40(FuzzyDate fuzzyDate, SingleArgLambda onConfirm, NoArgLambda onDismiss, FuzzyDate now, boolean showMinute, String title, int changed, int defaults) {
        this.fuzzyDate = fuzzyDate;
        this.onConfirm = onConfirm;
        this.onDismiss = onDismiss;
        this.now = now;
        this.showMinute = showMinute;
        this.title = title;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object g(Object composer, Object force) {
        // Setting the lowest bit of the changed flags forces the rerun to compose; defaults passes
        // through as is, so parameters that took their defaults keep them.
        FuzzyDatePickerKt.fuzzyDatePicker(fuzzyDate, onConfirm, onDismiss, now, showMinute, title, (ComposerBase) composer, changed | 1, defaults);
        return kotlin.Unit.INSTANCE;
    }
}
