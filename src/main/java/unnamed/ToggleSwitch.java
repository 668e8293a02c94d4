package unnamed;

/**
 * The app's switch: ToggleDefaults.ToggleSwitch in the colours of the current colour scheme.
 * Bit 4 of defaults leaves enabled at its default, true.
 */
public final class ToggleSwitch {
    public static void show(boolean checked, UnaryFunction onCheckedChange, boolean enabled, Composer composer, int changed, int defaults) {
        Modifiers scheme = AppTheme.colorScheme(composer);
        long onSurface = scheme.onSurface;
        ToggleColors colors = new ToggleColors(scheme.onPrimary, scheme.primary, ColorValue.transparent,
                scheme.outline, scheme.surfaceContainerHighest, scheme.outline,
                scheme.surface, ColorValue.withAlpha(0.12f, onSurface), ColorValue.transparent,
                ColorValue.withAlpha(0.38f, onSurface), ColorValue.withAlpha(0.12f, scheme.surfaceContainerHighest), ColorValue.withAlpha(0.12f, onSurface));
        SingleArgLambda onChange = onCheckedChange == null ? null : onCheckedChange::invoke;
        ToggleDefaults.ToggleSwitch(checked, onChange, NoopModifier.INSTANCE, (defaults & 4) != 0 || enabled, colors, composer, changed & 0xe);
    }
}
