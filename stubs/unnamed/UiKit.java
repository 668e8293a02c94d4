// Stands in for the app's controls and shapes under the name UiKit; ComposeUtils2 holds them.
package unnamed;

public final class UiKit {
    public static final ModifierRecord DEFAULT_SHAPE = new ModifierRecord("RoundedCornerShape", 12f);

    private UiKit() {
    }

    public static Modifier background(Object modifier, Object color, Object shape) {
        return ComposeUtils2.background(modifier, color, shape);
    }

    public static void linkButton(String text, Object onClick, Object modifier, Object color, boolean enabled,
            ComposerBase composer, int changed, int defaults) {
        ComposeUtils2.renderStyledText(text, onClick, modifier, color, enabled, composer, changed, defaults);
    }
}
