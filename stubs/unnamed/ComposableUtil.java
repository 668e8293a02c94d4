// Stands in for the app's controls under the name ComposableUtil; ComposeUtils2 holds them.
package unnamed;

public final class ComposableUtil {
    private ComposableUtil() {
    }

    public static void ImageLabel(String text, Object onClick, Object modifier, boolean enabled, Object icon, long color,
            long contentColor, ComposerBase composer, int changed, int defaults) {
        ComposeUtils2.ImageLabel(text, onClick, modifier, enabled, icon, color, contentColor, composer, changed, defaults);
    }

    public static void LabelWithIcon(int changed, int defaults, long color, Object onClick, ComposerBase composer, Object icon,
            Object modifier, String text, boolean enabled) {
        ComposeUtils2.LabelWithIcon(changed, defaults, color, onClick, composer, icon, modifier, text, enabled);
    }

    public static void drawLabel(String text, Object modifier, Object icon, Object color, Object background, ComposerBase composer,
            int changed, int defaults) {
        ComposeUtils2.drawLabel(text, modifier, icon, color, background, composer, changed, defaults);
    }

    /**
     * A desktop hotkey's row (P42): its label and its combo as that system writes it; a tap starts recording it, a
     * second tap while recording cancels. The keys of a new combo come from a desktop's keyboard, which no host here has.
     */
    public static void HotkeySettingRow(String label, wiki.zyue.timeline.shared.model.KeyCombo combo, Platform2 mode, boolean recording,
            boolean primary, ValueProvider onRecord, ValueProvider onCancel, SuspendFunction1 onMessage, SuspendFunction1 onCombo,
            ComposerBase composer, int changed) {
        ComposeUtils2.drawOption(label, recording ? onCancel : onRecord, null, false, combo == null ? null : KeyComboFormatter.format(combo, mode),
                null, null, composer, 0, 0);
    }

    public static void SettingsSection(Object modifier, Object content, ComposerBase composer, int changed, int defaults) {
        ComposeUtils2.card(modifier, content, composer, changed, defaults);
    }
}
