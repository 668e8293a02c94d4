// Stands in for Compose UI's LayoutNode constructor under the name UiNodes; NodeFactory.LAYOUT_NODE is it.
package unnamed;

public final class UiNodes {
    public static final NodeFactory nodeFactory = NodeFactory.LAYOUT_NODE;
    public static final NodeFactory factory = NodeFactory.LAYOUT_NODE;

    private UiNodes() {
    }
}
