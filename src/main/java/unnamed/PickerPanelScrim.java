package unnamed;

/** The picker panel's scrim: fills the screen, and a tap on it dismisses the panel. */
public final class PickerPanelScrim implements Invokable3 {
    public final int variant;
    public final NoArgLambda onDismiss;

    public PickerPanelScrim(int variant, NoArgLambda onDismiss) {
        this.variant = variant;
        this.onDismiss = onDismiss;
    }

    @Override
    public Object e(Object scope, Object composer, Object changed) {
        BoxLayout.box(ModifierExt.clickable(SizeModifiers.fillMaxSize(NoopModifier.INSTANCE, 1.0f), true, onDismiss), (ComposerBase) composer, 0);
        return kotlin.Unit.INSTANCE;
    }
}
