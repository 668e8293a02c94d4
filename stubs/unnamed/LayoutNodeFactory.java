// Stands in for Compose UI's LayoutNode constructor under the name LayoutNodeFactory; NodeFactory.LAYOUT_NODE is it.
package unnamed;

public final class LayoutNodeFactory {
    public static final NodeFactory factory = NodeFactory.LAYOUT_NODE;

    private LayoutNodeFactory() {
    }
}
