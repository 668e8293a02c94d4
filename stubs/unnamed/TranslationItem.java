// Stands in for Compose UI's SemanticsNode: a layout node's semantics as accessibility and autofill read them (the node, its config, its bounds).
package unnamed;

public final class TranslationItem {
    public final Object density;
    public final boolean mergingEnabled;
    public final Counter2 layoutNode;
    public final Object config;

    public TranslationItem(Object density, boolean mergingEnabled, Counter2 layoutNode, Object config) {
        this.density = density;
        this.mergingEnabled = mergingEnabled;
        this.layoutNode = layoutNode;
        this.config = config;
    }

    /** Its semantics properties (an empty set when it has none). */
    public TranslationStore config() {
        return config instanceof TranslationStore ? (TranslationStore) config : new TranslationStore();
    }

    /** config() under the name scroll capture reads it by. */
    public TranslationStore getTranslations() {
        return config();
    }

    /** The semantics nodes directly below node: layout nodes without semantics are looked through; mask is the callers' default mask. */
    public static java.util.List children(int mask, TranslationItem node) {
        java.util.ArrayList out = new java.util.ArrayList();
        collectChildren(node, node.layoutNode, out);
        return out;
    }

    private static void collectChildren(TranslationItem parent, Counter2 layout, java.util.List out) {
        for (Counter2 child : layout.children) {
            if (child.translationStore != null) {
                out.add(new TranslationItem(parent.density, parent.mergingEnabled, child, child.translationStore));
            } else {
                collectChildren(parent, child, out);
            }
        }
    }

    /** The bounds its layout node was placed at. */
    public TextRect bounds() {
        return layoutNode.bounds;
    }
}
