// Stands in for Compose UI's clip modifier under its short name; ClipModifiers records it.
package unnamed;

public final class fs {
    private fs() {
    }

    /** clip(shape) */
    public static Modifier j(ChainableModifier modifier, Object shape) {
        return ClipModifiers.clip(modifier, shape);
    }

    /** BasicText(text, modifier, style, overflow, softWrap, maxLines, minLines): a text node. */
    public static void b(String text, ChainableModifier modifier, a84 style, int overflow, boolean softWrap, int maxLines,
            int minLines, y61 composer, int changed, int defaults) {
        TextPresenter.emitText(text, modifier, composer);
    }
}
