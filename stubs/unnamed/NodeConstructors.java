// Stands in for Compose UI's LayoutNode constructor under the name NodeConstructors; NodeFactory.LAYOUT_NODE is it.
package unnamed;

public final class NodeConstructors {
    public static final NodeFactory LAYOUT_NODE = NodeFactory.LAYOUT_NODE;

    private NodeConstructors() {
    }
}
