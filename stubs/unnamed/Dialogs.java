// Stands in for Material 3's AlertDialog: a dialog node holding its title, text and buttons; back runs its
// onDismissRequest (its window's dismissOnBackPress) before the page's own back.
package unnamed;

public final class Dialogs {
    private Dialogs() {
    }

    public static void alertDialog(Object onDismissRequest, Object confirmButton, Object modifier, Object dismissButton,
            Object title, Object text, Object shape, long containerColor, long iconColor, long titleColor, long textColor,
            Object properties, ComposerBase composer, int changed) {
        sp.a(true, (NoArgLambda) () -> ClickElement.call0(onDismissRequest), composer, 0);
        UiNode node = ((Composer) composer).startLayoutNode(-1, modifier instanceof ChainableModifier ? modifier : null);
        node.kind = "dialog";
        for (Object part : new Object[] {title, text, dismissButton, confirmButton}) {
            if (part != null) {
                ClickElement.compose(part, composer);
            }
        }
        ((Composer) composer).endLayoutNode();
    }
}
