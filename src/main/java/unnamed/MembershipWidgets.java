package unnamed;

import java.util.List;

/** The membership center's own composables under their short name. */
public final class MembershipWidgets {
    private MembershipWidgets() {
    }

    /** The page's main button, with its icon. */
    public static void d(String label, Object onClick, Object modifier, Object icon, boolean enabled, ComposerBase composer, int changed, int defaults) {
        // Bit 4 of defaults: enabled was not given, so it is true.
        i6.K(label, onClick, modifier, (defaults & 16) != 0 || enabled, icon, 0L, 0L, composer, 0, 0);
    }

    /** The tier's mark drawn in its gradient; a picture without text. */
    public static void a(float size, Object modifier, Object brush, ComposerBase composer, int changed, int defaults) {
        ((Composer) composer).startLayoutNode(1, modifier instanceof ChainableModifier ? modifier : NoopModifier.INSTANCE);
        ((Composer) composer).endLayoutNode();
    }

    /** The yearly plan's mark; a picture without text. */
    public static void l(float size, Object modifier, ComposerBase composer, int changed, int defaults) {
        a(size, modifier, null, composer, changed, defaults);
    }

    /** A member's status card: the plan's name, each (value, label) item, then the validity line. */
    public static void h(PlanSession membership, List items, String validity, Object modifier, Object action, ComposerBase composer, int changed, int defaults) {
        ComposeUtils2.openControl(composer, modifier, null, true);
        ComposeUtils2.texts(composer, membership.label());
        for (Object item : items) {
            FieldPair pair = (FieldPair) item;
            ComposeUtils2.texts(composer, (String) pair.g, (String) pair.f);
        }
        ComposeUtils2.texts(composer, validity);
        ((Composer) composer).endLayoutNode();
    }

    /** A row's leading icon: primary for a member, outline otherwise. */
    public static void i(Object icon, boolean member, Object modifier, ComposerBase composer, int changed) {
        Modifiers colors = ((LocalTextSettings) composer.k(ThemeLocalRef.a)).colorScheme;
        i6.c0(icon, modifier, member ? colors.primary : colors.outline, 22.0F, composer, 0, 0);
    }

    /** A row's trailing badge text. */
    public static void j(String label, Object modifier, ComposerBase composer, int changed) {
        ComposeUtils2.texts(composer, label);
    }
}
