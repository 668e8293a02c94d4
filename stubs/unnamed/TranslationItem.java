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

    /** The bounds its layout node was placed at. */
    public TextRect bounds() {
        return layoutNode.bounds;
    }
}
