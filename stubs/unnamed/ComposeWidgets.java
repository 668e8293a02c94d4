// Stands in for the app's controls under the name ComposeWidgets; ComposeUtils2 holds them.
package unnamed;

public final class ComposeWidgets {
    private ComposeWidgets() {
    }

    public static Modifier background(Object modifier, Object color, Object shape) {
        return ComposeUtils2.background(modifier, color, shape);
    }

    public static void renderIcon(Object icon, Object modifier, Object tint, float size, ComposerBase composer, int changed,
            int defaults) {
        ComposeUtils2.icon(icon, modifier, tint, size, composer, changed, defaults);
    }

    public static void drawOption(String title, Object onClick, Object modifier, boolean danger, Object subtitle, Object icon,
            Object trailing, ComposerBase composer, int changed, int defaults) {
        ComposeUtils2.drawOption(title, onClick, modifier, danger, subtitle, icon, trailing, composer, changed, defaults);
    }

    public static void iconButton(Object icon, Object onClick, Object modifier, Object color, Object background, Object label,
            ComposerBase composer, int changed, int defaults) {
        Widgets.iconButton(icon, onClick, modifier, color, background, label, composer, changed, defaults);
    }

    /** A grey block standing where content is still loading. */
    public static void placeholderBlock(Object modifier, Object shape, ComposerBase composer, int changed, int defaults) {
        ((Composer) composer).emit(modifier instanceof ChainableModifier ? modifier : null, node -> {
            node.kind = "image";
            node.label = "placeholder";
        });
    }

    /** A titled block (P17's 分享): its title, then its content. */
    public static void optionalCaptionButton(String text, Object modifier, Object content, ComposerBase composer, int changed) {
        ComposeUtils2.texts(composer, text);
        ComposeUtils2.card(modifier, content, composer, changed, 0);
    }

    public static void textField(String label, String value, Object onValueChange, Object modifier, String placeholder,
            boolean singleLine, int maxLines, int minLines, Object o1, Object o2, Object o3, Object o4, Object o5,
            ComposerBase composer, int changed, int changed1, int defaults) {
        ComposeUtils2.labeledTextField(label, value, onValueChange, modifier, placeholder, singleLine, maxLines, minLines, o1, o2,
                o3, o4, o5, composer, changed, changed1, defaults);
    }

    public static void primaryButton(String text, Object onClick, Object modifier, boolean enabled, Object icon, long color,
            long contentColor, ComposerBase composer, int changed, int defaults) {
        ComposeUtils2.ImageLabel(text, onClick, modifier, enabled, icon, color, contentColor, composer, changed, defaults);
    }
}
