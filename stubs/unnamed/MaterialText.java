// Stands in for Material 3's Text under its short name; TextPresenter emits it.
package unnamed;

public final class MaterialText {
    private MaterialText() {
    }

    public static void b(Object text, ChainableModifier modifier, long color, long fontSize, long letterSpacing, Object fontWeight,
            long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, Object style, ComposerBase composer,
            int changed, int changed1, int defaults) {
        TextPresenter.b(text, modifier, color, fontSize, letterSpacing, fontWeight, lineHeight, overflow, softWrap, maxLines,
                minLines, style, composer, changed, changed1, defaults);
    }
}
