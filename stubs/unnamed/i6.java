// Stands in for kotlinx.serialization's builtins and Kotlin runtime helpers under the app's name i6; the build merged the
// app's small composables (list row, label button, tag, text button, icon button, notice, empty state, icon) and
// Compose's background modifier under this name too: ComposeUtils2 draws them.
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;

public final class i6 {
    /** RectangleShape */
    public static final RectShape f = RectShape.INSTANCE;

    private i6() {
    }

    /** The serializer itself when its descriptor is already nullable, else a wrapper that also reads and writes null. */
    public static KSerializer E0(KSerializer serializer) {
        return serializer.getDescriptor().isNullable() ? serializer : new NullableValueSerializer(serializer);
    }
    /** The serializer itself when its descriptor is already nullable, else a wrapper that also reads and writes null. */
    public static KSerializer getNullable(KSerializer serializer) {
        return serializer.getDescriptor().isNullable() ? serializer : new NullableValueSerializer(serializer);
    }

    /** background(color, shape) */
    public static Modifier n0(ChainableModifier modifier, long color, Object shape) {
        return ComposeUtils2.background(modifier, color, shape);
    }

    /** background(brush): recorded on the chain, since the stand-in draws nothing. */
    public static Modifier m0(ChainableModifier modifier, Object brush) {
        return ModifierRecord.then(modifier, "background", brush);
    }

    /** A list row: title, subtitle, icon, trailing value; clickable when onClick is given. */
    public static void w(String title, Object modifier, String subtitle, Object icon, long titleColor, long subtitleColor,
            String value, boolean danger, boolean divider, Object onClick, Object trailing, ComposerBase composer, int changed,
            int changed1, int defaults) {
        ComposeUtils2.ListItemContent(title, modifier, subtitle, icon, titleColor, subtitleColor, value, danger, divider,
                onClick, trailing, composer, changed, changed1, defaults);
    }

    /** A label button with an optional icon. */
    public static void h(int changed, int defaults, long color, Object onClick, ComposerBase composer, Object icon, Object modifier,
            String text, boolean enabled) {
        ComposeUtils2.ThemedLabel(changed, defaults, color, onClick, composer, icon, modifier, text, enabled);
    }

    public static void P(int changed, int defaults, long color, Object onClick, ComposerBase composer, Object icon, Object modifier,
            String text, boolean enabled) {
        ComposeUtils2.ThemedLabel(changed, defaults, color, onClick, composer, icon, modifier, text, enabled);
    }

    /** A tag: an icon and a short text in a colour. */
    public static void X(String text, long color, Object modifier, Object icon, boolean filled, ComposerBase composer, int changed,
            int defaults) {
        ComposeUtils2.statusLabel(text, color, modifier, icon, filled, composer, changed, defaults);
    }

    /** A text button. */
    public static void Y(String text, Object onClick, Object modifier, long color, boolean enabled, ComposerBase composer, int changed,
            int defaults) {
        ComposeUtils2.StyledText(text, onClick, modifier, color, enabled, composer, changed, defaults);
    }

    /** An icon button. */
    public static void u(Object icon, Object onClick, Object modifier, long contentColor, long containerColor, String label,
            ComposerBase composer, int changed, int defaults) {
        ComposeUtils2.HotkeyCard(icon, onClick, modifier, contentColor, containerColor, label, composer, changed, defaults);
    }

    /** A notice: an icon and a text on a coloured background. */
    public static void E(String text, Object modifier, Object icon, long contentColor, long containerColor, ComposerBase composer,
            int changed, int defaults) {
        ComposeUtils2.noticeText(text, modifier, icon, contentColor, containerColor, composer, changed, defaults);
    }

    /** A section header: its title, then the optional trailing content. */
    public static void Q(String title, Object modifier, Object trailing, ComposerBase composer, int changed, int defaults) {
        ComposeUtils2.texts(composer, title);
        if (trailing != null) {
            slot(trailing, composer);
        }
    }

    /** An empty state: icon, title, description and an action below. */
    public static void l(String title, String description, Object modifier, Object icon, Object action, ComposerBase composer,
            int changed, int defaults) {
        ComposeUtils2.ActionRow(title, description, modifier, icon, action, composer, changed, defaults);
    }

    /** An icon. */
    public static void c0(Object icon, Object modifier, long tint, float size, ComposerBase composer, int changed, int defaults) {
        ComposeUtils2.renderIcon(icon, modifier, tint, size, composer, changed, defaults);
    }

    /** A checkbox row: the label and on or off; a click calls onCheckedChange with the other value unless disabled. */
    public static void e0(String label, boolean checked, Object onCheckedChange, Object modifier, Object description, boolean enabled,
            boolean danger, ComposerBase composer, int changed, int defaults) {
        ComposeUtils2.showLabeledButton(label, checked, onCheckedChange, null, null, enabled, danger, composer, changed, 0);
    }

    /** A filled button; ComposeUtils2.ImageLabel draws it. */
    public static void K(String text, Object onClick, Object modifier, boolean enabled, Object icon, long color, long contentColor,
            ComposerBase composer, int changed, int defaults) {
        ComposeUtils2.ImageLabel(text, onClick, modifier, enabled, icon, color, contentColor, composer, changed, defaults);
    }

    /** A segmented choice over (value, label) pairs: the selected value's segment is checked; a click selects its value. */
    public static void R(java.util.List options, Object selected, Object onSelect, Object modifier, ComposerBase composer, int changed,
            int defaults) {
        ComposeUtils2.openControl(composer, modifier, null, true);
        for (Object option : options) {
            Pair pair = (Pair) option;
            ComposeUtils2.openControl(composer, null, (ValueProvider) () -> ClickElement.call(onSelect, pair.first), true);
            String label = String.valueOf(pair.second);
            ComposeUtils2.texts(composer, java.util.Objects.equals(pair.first, selected) ? "\u2713 " + label : label);
            ((Composer) composer).endLayoutNode();
        }
        ((Composer) composer).endLayoutNode();
    }

    /** Composes a slot (a lambda of composer and changed), when given. */
    static void slot(Object content, ComposerBase composer) {
        if (content != null) {
            ClickElement.compose(content, composer);
        }
    }

    /** A page: its title, then its content. */
    public static void S(String title, Object modifier, Object content, ComposerBase composer, int changed) {
        ComposeUtils2.openControl(composer, modifier, null, true);
        ComposeUtils2.texts(composer, title);
        slot(content, composer);
        ((Composer) composer).endLayoutNode();
    }

    /** A page with a top bar: a back button, the title and the bar's actions; then the floating action and the content. */
    public static void F(String title, Object onBack, Object modifier, boolean centered, Object actions, Object floatingAction,
            Object content, ComposerBase composer, int changed, int defaults) {
        ComposeUtils2.openControl(composer, modifier, null, true);
        ComposeUtils2.openControl(composer, null, onBack, true);
        ComposeUtils2.texts(composer, "\u8fd4\u56de");
        ((Composer) composer).endLayoutNode();
        ComposeUtils2.texts(composer, title);
        slot(actions, composer);
        slot(floatingAction, composer);
        slot(content, composer);
        ((Composer) composer).endLayoutNode();
    }

    /** A column card holding its content (a column-scope lambda, or one of composer and changed). */
    public static void q(Object modifier, Object content, ComposerBase composer, int changed, int defaults) {
        ComposeUtils2.openControl(composer, modifier, null, true);
        if (content instanceof ComposableLambda2 && !(((ComposableLambda2) content).block instanceof Invokable2)) {
            ((Invokable3) content).e(Singleton.INSTANCE, composer, 0);
        } else {
            slot(content, composer);
        }
        ((Composer) composer).endLayoutNode();
    }

    /** A labelled text field, then its message (a failed check) when there is one. */
    public static void p(String label, String value, Object onValueChange, Object modifier, String placeholder, boolean singleLine,
            int minLines, int maxLines, String message, Object textStyle, Object o1, Object o2, Object o3, ComposerBase composer, int changed,
            int changed1, int defaults) {
        // Its own group, as a composable has: the message that comes and goes leaves the groups after it in place.
        ((Composer) composer).startReplaceGroup(-1133047905);
        ComposeUtils2.labeledTextField(label, value, onValueChange, modifier, placeholder, singleLine, maxLines, minLines, null, null,
                null, null, null, composer, changed, changed1, defaults);
        ComposeUtils2.texts(composer, message);
        ((Composer) composer).end(false);
    }

    /** A field that opens a picker: its label, its value and icon, and its message below; a click runs onClick. */
    public static void i0(String label, String value, Object onClick, Object modifier, Object icon, long color, boolean danger,
            String message, ComposerBase composer, int changed, int defaults) {
        ((Composer) composer).startReplaceGroup(-1133047906);
        ComposeUtils2.ListItemContent(label, modifier, null, icon, color, 0L, value, danger, false, onClick, null, composer, changed, 0,
                defaults);
        ComposeUtils2.texts(composer, message);
        ((Composer) composer).end(false);
    }

    /** The app's cover image: the image, or the placeholder content when there is none. */
    public static void G(Object media, Object modifier, Object shape, boolean crop, Object source, Object placeholder, ComposerBase composer,
            int changed, int defaults) {
        ((Composer) composer).startReplaceGroup(media == null ? -1133047907 : -1133047908);
        ComposeUtils2.coverImage(media, modifier, shape, crop, source, placeholder, composer, changed, defaults);
        ((Composer) composer).end(false);
    }
}
