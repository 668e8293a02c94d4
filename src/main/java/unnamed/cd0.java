package unnamed;

/** pickerPanel's restart: composes it again with the same arguments. */
public final class cd0 implements c61 {
    public final boolean visible;
    public final n51 onDismiss;
    public final float topPadding;
    public final q50 content;
    public final int changed;
    public final int defaults;

    public cd0(boolean visible, n51 onDismiss, float topPadding, q50 content, int changed, int defaults) {
        this.visible = visible;
        this.onDismiss = onDismiss;
        this.topPadding = topPadding;
        this.content = content;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object g(Object composer, Object force) {
        FuzzyDatePickerKt.pickerPanel(visible, onDismiss, topPadding, content, (y61) composer, changed | 1, defaults);
        return kotlin.Unit.INSTANCE;
    }
}
