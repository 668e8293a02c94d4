/*
 * Composes the fuzzy-date picker panel again by itself, using the visible flag, dismiss handler,
 * top padding, content and default mask captured when it was first composed.
 */
package unnamed;

/** pickerPanel's restart: composes it again with the same arguments. */
public final class PickerPanelRestart implements Invokable2 {
    public final boolean visible;
    public final NoArgLambda onDismiss;
    public final float topPadding;
    public final ComposableLambdaType content;
    public final int changed;
    public final int defaults;

    public PickerPanelRestart(boolean visible, NoArgLambda onDismiss, float topPadding, ComposableLambdaType content, int changed, int defaults) {
        this.visible = visible;
        this.onDismiss = onDismiss;
        this.topPadding = topPadding;
        this.content = content;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object g(Object composer, Object force) {
        // Only the low bit is added to changed, so the rest of the captured change mask stays as
        // it was; defaults passes through unchanged, so arguments left out keep their defaults.
        FuzzyDatePickerKt.pickerPanel(visible, onDismiss, topPadding, content, (ComposerBase) composer, changed | 1, defaults);
        return kotlin.Unit.INSTANCE;
    }
}
