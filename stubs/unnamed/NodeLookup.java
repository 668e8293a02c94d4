// Stands in for Compose UI's DelegatableNode.requireLayoutNode under another name; NodeUtils does it.
package unnamed;

public final class NodeLookup {
    private NodeLookup() {
    }

    public static NodeUtils.LayoutNodeInfo requireLayoutNode(Object node) {
        return NodeUtils.requireLayoutNode(node);
    }
}
