// Stands in for an icon label: its text, clicked to run onClick.
package unnamed;

public final class IconComposables {
    private IconComposables() {
    }

    public static void IconLabel(String text, Object style, ValueProvider onClick, ComposerBase composer, int changed) {
        ComposeUtils2.renderStyledText(text, onClick, null, 0L, true, composer, changed, 0);
    }
}
