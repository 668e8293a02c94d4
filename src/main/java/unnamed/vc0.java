package unnamed;

/** The picker panel's scrim: fills the screen, and a tap on it dismisses the panel. */
public final class vc0 implements d61 {
    public final int variant;
    public final n51 onDismiss;

    public vc0(int variant, n51 onDismiss) {
        this.variant = variant;
        this.onDismiss = onDismiss;
    }

    @Override
    public Object e(Object scope, Object composer, Object changed) {
        BoxLayout.box(ModifierExt.clickable(SizeModifiers.fillMaxSize(NoopModifier.INSTANCE, 1.0f), true, onDismiss), (y61) composer, 0);
        return kotlin.Unit.INSTANCE;
    }
}
