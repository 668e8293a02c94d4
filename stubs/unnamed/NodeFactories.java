// Stands in for Compose UI's LayoutNode constructor under the name NodeFactories; NodeFactory.LAYOUT_NODE is it.
package unnamed;

public final class NodeFactories {
    public static final NodeFactory layoutNode = NodeFactory.LAYOUT_NODE;
    public static final NodeFactory NODE_FACTORY = NodeFactory.LAYOUT_NODE;

    private NodeFactories() {
    }
}
