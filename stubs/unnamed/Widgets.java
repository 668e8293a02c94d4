// Stands in for the app's controls under the name Widgets; ComposeUtils2 holds them.
package unnamed;

public final class Widgets {
    /** The shape a plain background fills: the rectangle. */
    public static final RectShape fillShape = RectShape.INSTANCE;

    private Widgets() {
    }

    /** A chip with an optional icon; selected chips say so in the tree. */
    public static void filterChip(int changed, int defaults, long color, Object onClick, ComposerBase composer, Object icon,
            Object modifier, String label, boolean selected) {
        ComposeUtils2.openControl(composer, modifier, onClick, true);
        ComposeUtils2.renderIcon(icon, null, color, 0f, composer, 0, 0);
        ComposeUtils2.texts(composer, label, selected ? "selected" : null);
        ((Composer) composer).endLayoutNode();
    }

    public static void iconButton(Object icon, Object onClick, Object modifier, Object color, Object background, Object label,
            ComposerBase composer, int changed, int defaults) {
        ComposeUtils2.HotkeyCard(icon, onClick, modifier, color, background, label instanceof String ? (String) label : null,
                composer, changed, defaults);
    }

    public static void icon(Object icon, Object modifier, Object tint, float size, ComposerBase composer, int changed, int defaults) {
        ComposeUtils2.icon(icon, modifier, tint, size, composer, changed, defaults);
    }

    public static void textButton(String text, Object onClick, Object modifier, long color, boolean enabled, ComposerBase composer,
            int changed, int defaults) {
        ComposeUtils2.StyledText(text, onClick, modifier, color, enabled, composer, changed, defaults);
    }

    public static Modifier background(Object modifier, Object color, Object shape) {
        return ComposeUtils2.background(modifier, color, shape);
    }

    public static void listRow(String title, Object modifier, String subtitle, Object icon, long titleColor, long subtitleColor,
            String trailing, boolean danger, boolean divider, Object onClick, Object trailingContent, ComposerBase composer,
            int changed, int changed1, int defaults) {
        ComposeUtils2.ListItemContent(title, modifier, subtitle, icon, titleColor, subtitleColor, trailing, danger, divider,
                onClick, trailingContent, composer, changed, changed1, defaults);
    }

    /** A menu entry with an optional shortcut text. */
    public static void menuItem(String text, String shortcut, Object onClick, ComposerBase composer, int changed) {
        ComposeUtils2.StyledText(shortcut == null ? text : text + "  " + shortcut, onClick, null, 0L, true, composer, 0, 0);
    }

    public static void primaryButton(String text, Object onClick, Object modifier, boolean enabled, Object icon, long color,
            long contentColor, ComposerBase composer, int changed, int defaults) {
        ComposeUtils2.ImageLabel(text, onClick, modifier, enabled, icon, color, contentColor, composer, changed, defaults);
    }

    /** A line of status text with its icon, in the given colors. */
    public static void statusLine(String text, Object modifier, Object icon, Object color, Object background, ComposerBase composer,
            int changed, int defaults) {
        ComposeUtils2.noticeText(text, modifier, icon, color, background, composer, changed, defaults);
    }

    /** A text link with an optional leading icon; enabled is true where the caller leaves it out (bit 8). */
    public static void textLink(int changed, int defaults, long color, Object onClick, ComposerBase composer, Object icon,
            Object modifier, String text, boolean enabled) {
        ComposeUtils2.openControl(composer, modifier, onClick, (defaults & 8) != 0 || enabled);
        if (icon != null) {
            ComposeUtils2.renderIcon(icon, null, color, 0f, composer, 0, 0);
        }
        ComposeUtils2.texts(composer, text);
        ((Composer) composer).endLayoutNode();
    }

    /** A card in the given colour with inner padding around its content. */
    public static void card(Object modifier, Object shape, Object border, Object color, Object padding, Object content,
            ComposerBase composer, int changed, int defaults) {
        ComposeUtils2.card(modifier, null, shape, color, border, content, composer, changed, defaults);
    }

    /** A switch row: label, description, and on or off; a click calls onCheckedChange with the other value. */
    public static void switchRow(String label, boolean checked, Object onCheckedChange, String description, Object icon,
            boolean enabled, boolean flag, ComposerBase composer, int changed, int defaults) {
        ComposeUtils2.showLabeledButton(label, checked, onCheckedChange, description, icon, enabled, flag, composer, changed, defaults);
    }

    /** A check row: label, description, and checked or not; a click calls onClick. */
    public static void checkRow(String label, boolean checked, String description, Object onClick, ComposerBase composer, int changed) {
        ComposeUtils2.openControl(composer, null, onClick, true);
        ComposeUtils2.texts(composer, label, description, checked ? "checked" : "unchecked");
        ((Composer) composer).endLayoutNode();
    }

    /** A checkbox; a click passes the other state to onCheckedChange when there is one. */
    public static void checkbox(boolean checked, Object onCheckedChange, long color, boolean enabled, ComposerBase composer, int changed,
            int defaults) {
        ComposeUtils2.openControl(composer, null, onCheckedChange == null ? null : (ValueProvider) () -> ClickElement.call(onCheckedChange, !checked),
                (defaults & 8) != 0 || enabled);
        ComposeUtils2.texts(composer, checked ? "checked" : "unchecked");
        ((Composer) composer).endLayoutNode();
    }

    /** A small label in the given colour. */
    public static void badge(String text, long color, Object modifier, Object icon, boolean filled, ComposerBase composer, int changed,
            int defaults) {
        ComposeUtils2.statusBadge(text, color, modifier, icon, filled, composer, changed, defaults);
    }

    /** An outlined button with an optional leading icon. */
    public static void outlinedButton(int changed, int defaults, long color, Object onClick, ComposerBase composer, Object icon,
            Object modifier, String text, boolean enabled) {
        textLink(changed, defaults, color, onClick, composer, icon, modifier, text, enabled);
    }

    /** One segment per option; a click passes that option to onSelect. */
    public static void segmentedSelector(java.util.List options, Object selected, Object onSelect, Object modifier, ComposerBase composer,
            int changed, int defaults) {
        ComposeUtils2.SegmentedControl(options, selected, onSelect, modifier, composer, changed, defaults);
    }

    /** An extended floating action button: icon and text, clickable. */
    public static void extendedFab(String text, Object onClick, Object modifier, boolean enabled, Object icon, long color,
            long contentColor, ComposerBase composer, int changed, int defaults) {
        ComposeUtils2.ImageLabel(text, onClick, modifier, enabled, icon, color, contentColor, composer, changed, defaults);
    }

    /** An empty-state block: icon, title and message, then the optional action content. */
    public static void emptyState(String title, String message, Object modifier, Object icon, Object action, ComposerBase composer,
            int changed, int defaults) {
        ComposeUtils2.renderIcon(icon, modifier, 0L, 0f, composer, 0, 0);
        ComposeUtils2.texts(composer, title, message);
        if (action != null) {
            ClickElement.compose(action, composer);
        }
    }

    /** A switch; a click passes the other state to onCheckedChange. */
    public static void switchControl(boolean checked, Object onCheckedChange, boolean enabled, ComposerBase composer, int changed, int defaults) {
        ComposeUtils2.d0(checked, onCheckedChange, enabled, composer, changed, defaults);
    }

    public static void coverImage(Object media, Object modifier, Object shape, boolean crop, Object source, Object placeholder,
            ComposerBase composer, int changed, int defaults) {
        ComposeUtils2.coverImage(media, modifier, shape, crop, source, placeholder, composer, changed, defaults);
    }

    /** An attached screenshot: its image, with a control that runs onRemove. */
    public static void screenshotThumb(ShotItem shot, int index, Object onRemove, ComposerBase composer, int changed) {
        ComposeUtils2.openControl(composer, null, onRemove, true);
        ComposeUtils2.renderIcon(shot, null, 0L, 0f, composer, 0, 0);
        ((Composer) composer).endLayoutNode();
    }

    /** The add-screenshot tile: a control that runs onAdd. */
    public static void addScreenshotButton(Object onAdd, ComposerBase composer, int changed) {
        ComposeUtils2.openControl(composer, null, onAdd, true);
        ComposeUtils2.texts(composer, "+");
        ((Composer) composer).endLayoutNode();
    }

    /** A notice: its icon and text on the given background. */
    public static void noticeCard(String text, Object modifier, Object icon, long background, long content, ComposerBase composer, int changed,
            int defaults) {
        ComposeUtils2.openControl(composer, modifier, null, true);
        ComposeUtils2.renderIcon(icon, null, content, 0f, composer, 0, 0);
        ComposeUtils2.texts(composer, text);
        ((Composer) composer).endLayoutNode();
    }
}
