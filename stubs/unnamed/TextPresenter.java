// Stands in for Material 3's Text under the names the callers use: a text node of the tree. Colour, size, style
// and line limits are taken and not drawn; a trailing int is the default mask (bit 1 set: no modifier given).
package unnamed;

public final class TextPresenter {
    private TextPresenter() {
    }

    /** Emits text as a text node carrying modifier (a click on it, say), its composed parts materialized as a Layout does. */
    public static void emitText(Object text, ChainableModifier modifier, ComposerBase composer) {
        String shown = String.valueOf(text);
        ((Composer) composer).emit(modifier == null ? NoopModifier.INSTANCE : EffectRunner.materialize(composer, modifier), node -> {
            node.kind = "text";
            node.text = shown;
        });
    }

    public static void text(Object text, ChainableModifier modifier, long color, long fontSize, long letterSpacing, Object fontWeight,
            long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, Object style, ComposerBase composer,
            int changed, int changed1, int defaults) {
        emitText(text, (defaults & 2) != 0 ? null : modifier, composer);
    }

    public static void drawText(Object text, ChainableModifier modifier, long color, long fontSize, long letterSpacing, Object fontWeight,
            long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, Object style, ComposerBase composer,
            int changed, int changed1, int defaults) {
        emitText(text, (defaults & 2) != 0 ? null : modifier, composer);
    }

    public static void renderText(Object text, ChainableModifier modifier, long color, long fontSize, long letterSpacing, Object fontWeight,
            long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, Object style, ComposerBase composer,
            int changed, int changed1, int defaults) {
        emitText(text, (defaults & 2) != 0 ? null : modifier, composer);
    }

    public static void Text(Object text, ChainableModifier modifier, long color, long fontSize, long letterSpacing, Object fontWeight,
            long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, Object style, ComposerBase composer,
            int changed, int changed1, int defaults) {
        emitText(text, (defaults & 2) != 0 ? null : modifier, composer);
    }

    public static void show(Object text, ChainableModifier modifier, long color, long fontSize, long letterSpacing, Object fontWeight,
            long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, Object style, ComposerBase composer,
            int changed, int changed1, int defaults) {
        emitText(text, (defaults & 2) != 0 ? null : modifier, composer);
    }

    public static void b(Object text, ChainableModifier modifier, long color, long fontSize, long letterSpacing, Object fontWeight,
            long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, Object style, ComposerBase composer,
            int changed, int changed1, int defaults) {
        emitText(text, (defaults & 2) != 0 ? null : modifier, composer);
    }

    public static void present(Object text, ChainableModifier modifier, long color, long fontSize, long letterSpacing, Object fontWeight,
            long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, Object style, ComposerBase composer,
            int changed, int changed1, int defaults) {
        emitText(text, (defaults & 2) != 0 ? null : modifier, composer);
    }

    public static void render(Object text, ChainableModifier modifier, long color, long fontSize, long letterSpacing, Object fontWeight,
            long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, Object style, ComposerBase composer,
            int changed, int changed1, int defaults) {
        emitText(text, (defaults & 2) != 0 ? null : modifier, composer);
    }

    public static void show(Object text, ChainableModifier modifier, long color, long fontSize, long letterSpacing, long lineHeight,
            int overflow, boolean softWrap, int maxLines, int minLines, Object onTextLayout, Object inlineContent, Object style,
            ComposerBase composer, int changed, int changed1, int defaults) {
        emitText(text, (defaults & 2) != 0 ? null : modifier, composer);
    }

    /** ProvideTextStyle: the style would be merged into the current one for the texts inside; the tree keeps no styles,
     *  so this composes the content. */
    public static void provideTextStyle(Object style, Object content, ComposerBase composer, int changed) {
        ClickElement.compose(content, (UiComposer) composer);
    }
}
