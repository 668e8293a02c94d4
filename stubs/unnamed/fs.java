// Stands in for Compose UI's clip modifier and requireLayoutNode under its short name; ClipModifiers records the clip.
package unnamed;

public final class fs {
    private fs() {
    }

    /** bundleOf(pairs): each pair's first is the key, its second the value. */
    public static android.os.Bundle g(Pair[] pairs) {
        android.os.Bundle bundle = new android.os.Bundle(pairs.length);
        for (Pair pair : pairs) {
            String key = (String) pair.first;
            Object value = pair.second;
            if (value == null || value instanceof String) {
                bundle.putString(key, (String) value);
            } else if (value instanceof Integer) {
                bundle.putInt(key, (Integer) value);
            } else if (value instanceof Long) {
                bundle.putLong(key, (Long) value);
            } else if (value instanceof Boolean) {
                bundle.putBoolean(key, (Boolean) value);
            } else if (value instanceof android.os.Bundle) {
                bundle.putBundle(key, (android.os.Bundle) value);
            } else if (value instanceof android.os.Parcelable) {
                bundle.putParcelable(key, (android.os.Parcelable) value);
            } else if (value instanceof java.io.Serializable) {
                bundle.putSerializable(key, (java.io.Serializable) value);
            } else {
                throw new IllegalArgumentException("Illegal value type " + value.getClass().getName() + " for key \"" + key + "\"");
            }
        }
        return bundle;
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
    public static void b(String text, ChainableModifier modifier, TextStyleBase style, int overflow, boolean softWrap, int maxLines,
            int minLines, ComposerBase composer, int changed, int defaults) {
        TextPresenter.emitText(text, modifier, composer);
    }

    /** requireLayoutNode: modifier nodes sit in no layout-node chain here, so none has a layout node to give. */
    public static LayoutNodeRef D(Object node) {
        throw new IllegalStateException("Cannot obtain node coordinator. Is the Modifier.Node attached?");
    }
}
