// Stands in for the app's controls under the name Widgets; ComposeUtils2 holds them.
package unnamed;

public final class Widgets {
    private Widgets() {
    }

    /** A chip with an optional icon; selected chips say so in the tree. */
    public static void filterChip(int changed, int defaults, long color, Object onClick, y61 composer, Object icon,
            Object modifier, String label, boolean selected) {
        ComposeUtils2.openControl(composer, modifier, onClick, true);
        ComposeUtils2.renderIcon(icon, null, color, 0f, composer, 0, 0);
        ComposeUtils2.texts(composer, label, selected ? "selected" : null);
        ((Composer) composer).endLayoutNode();
    }

    public static void iconButton(Object icon, Object onClick, Object modifier, Object color, Object background, Object label,
            y61 composer, int changed, int defaults) {
        ComposeUtils2.HotkeyCard(icon, onClick, modifier, color, background, label instanceof String ? (String) label : null,
                composer, changed, defaults);
    }

    public static void icon(Object icon, Object modifier, Object tint, float size, y61 composer, int changed, int defaults) {
        ComposeUtils2.icon(icon, modifier, tint, size, composer, changed, defaults);
    }

    public static void textButton(String text, Object onClick, Object modifier, long color, boolean enabled, y61 composer,
            int changed, int defaults) {
        ComposeUtils2.StyledText(text, onClick, modifier, color, enabled, composer, changed, defaults);
    }

    public static Modifier background(Object modifier, Object color, Object shape) {
        return ComposeUtils2.background(modifier, color, shape);
    }

    public static void listRow(String title, Object modifier, String subtitle, Object icon, long titleColor, long subtitleColor,
            String trailing, boolean danger, boolean divider, Object onClick, Object trailingContent, y61 composer,
            int changed, int changed1, int defaults) {
        ComposeUtils2.ListItemContent(title, modifier, subtitle, icon, titleColor, subtitleColor, trailing, danger, divider,
                onClick, trailingContent, composer, changed, changed1, defaults);
    }

    /** A menu entry with an optional shortcut text. */
    public static void menuItem(String text, String shortcut, Object onClick, y61 composer, int changed) {
        ComposeUtils2.StyledText(shortcut == null ? text : text + "  " + shortcut, onClick, null, 0L, true, composer, 0, 0);
    }

    public static void primaryButton(String text, Object onClick, Object modifier, boolean enabled, Object icon, long color,
            long contentColor, y61 composer, int changed, int defaults) {
        ComposeUtils2.ImageLabel(text, onClick, modifier, enabled, icon, color, contentColor, composer, changed, defaults);
    }

    /** A line of status text with its icon, in the given colors. */
    public static void statusLine(String text, Object modifier, Object icon, Object color, Object background, y61 composer,
            int changed, int defaults) {
        ComposeUtils2.noticeText(text, modifier, icon, color, background, composer, changed, defaults);
    }

    /** A text link with an optional leading icon. */
    public static void textLink(int changed, int defaults, long color, Object onClick, y61 composer, Object icon,
            Object modifier, String text, boolean emphasized) {
        ComposeUtils2.openControl(composer, modifier, onClick, true);
        if (icon != null) {
            ComposeUtils2.renderIcon(icon, null, color, 0f, composer, 0, 0);
        }
        ComposeUtils2.texts(composer, text);
        ((Composer) composer).endLayoutNode();
    }

    /** A card in the given colour with inner padding around its content. */
    public static void card(Object modifier, Object shape, Object border, Object color, Object padding, Object content,
            y61 composer, int changed, int defaults) {
        ComposeUtils2.card(modifier, null, shape, color, border, content, composer, changed, defaults);
    }
}
