// Stands in for Material 3's ModalBottomSheet under the name Sheets.show: while visible, a dialog node holding the
// sheet's content; dismissing it is the screen's onDismiss, which back runs while it shows (a swipe or a tap outside the
// tree has no way to give).
package unnamed;

public final class Sheets {
    private Sheets() {
    }

    public static void show(boolean visible, ValueProvider onDismiss, float elevation, Object content, ComposerBase composer, int changed,
            int defaults) {
        Composer c = (Composer) composer;
        // Back closes a shown sheet before its page, as the first commit's own sheet (FuzzyDatePickerKt.pickerPanel) does.
        sp.a(visible, (NoArgLambda) onDismiss::provideValue, composer, 0);
        c.startReplaceGroup(visible ? 1 : 0);
        if (visible) {
            UiNode node = c.startLayoutNode(-1, null);
            node.kind = "dialog";
            if (content instanceof ComposableLambda2 && ((ComposableLambda2) content).block instanceof Invokable3) {
                // Content of (scope, composer, changed) composes in the sheet's column scope.
                ((ComposableLambda2) content).invoke(ScaleModifierHelper.INSTANCE, composer, 0);
            } else {
                ClickElement.compose(content, composer);
            }
            c.endLayoutNode();
        }
        c.endReplaceGroup();
    }
}
