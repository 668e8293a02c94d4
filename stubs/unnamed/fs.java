// Stands in for Compose UI's clip modifier and requireLayoutNode under its short name; ClipModifiers records the clip.
package unnamed;

public final class fs {
    private fs() {
    }

    /** clip(shape) */
    /** Whether a drop target's bounds hold the position: the stand-in lays nothing out, so none does. */
    public static boolean n(Object node, vm4 position) {
        return false;
    }

    public static Modifier j(ChainableModifier modifier, Object shape) {
        return ClipModifiers.clip(modifier, shape);
    }

    /** BasicText(text, modifier, style, overflow, softWrap, maxLines, minLines): a text node. */
    public static void b(String text, ChainableModifier modifier, a84 style, int overflow, boolean softWrap, int maxLines,
            int minLines, y61 composer, int changed, int defaults) {
        TextPresenter.emitText(text, modifier, composer);
    }

    /** requireLayoutNode: modifier nodes sit in no layout-node chain here, so none has a layout node to give. */
    public static us1 D(Object node) {
        throw new IllegalStateException("Cannot obtain node coordinator. Is the Modifier.Node attached?");
    }
}
