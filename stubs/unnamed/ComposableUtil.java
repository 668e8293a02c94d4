// Stands in for the app's controls under the name ComposableUtil; ComposeUtils2 holds them.
package unnamed;

public final class ComposableUtil {
    private ComposableUtil() {
    }

    public static void ImageLabel(String text, Object onClick, Object modifier, boolean enabled, Object icon, long color,
            long contentColor, y61 composer, int changed, int defaults) {
        ComposeUtils2.ImageLabel(text, onClick, modifier, enabled, icon, color, contentColor, composer, changed, defaults);
    }

    public static void LabelWithIcon(int changed, int defaults, long color, Object onClick, y61 composer, Object icon,
            Object modifier, String text, boolean enabled) {
        ComposeUtils2.LabelWithIcon(changed, defaults, color, onClick, composer, icon, modifier, text, enabled);
    }

    public static void drawLabel(String text, Object modifier, Object icon, Object color, Object background, y61 composer,
            int changed, int defaults) {
        ComposeUtils2.drawLabel(text, modifier, icon, color, background, composer, changed, defaults);
    }

    public static void SettingsSection(Object modifier, Object content, y61 composer, int changed, int defaults) {
        ComposeUtils2.card(modifier, content, composer, changed, defaults);
    }
}
