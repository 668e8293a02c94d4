// Stands in for Compose UI's node-chain helpers (requireLayoutNode, addLayoutNodeChildren, pop). The stand-in lays out
// no modifier nodes, so one layout node holds a node's whole chain and it has no child or parent layout nodes.
package unnamed;

public final class NodeChainUtils {
    private NodeChainUtils() {
    }

    /** A layout node's modifier chain: nodes.head is its first node, nodes.tail its last. */
    public static final class LayoutChain {
        public final LayoutChain nodes = this;
        public final ModifierNode2 head;
        public final ModifierNode2 tail;

        LayoutChain(ModifierNode2 head, ModifierNode2 tail) {
            this.head = head;
            this.tail = tail;
        }

        public LayoutChain parent() {
            return null;
        }

        /** Asks for the layout node to be measured again; the stand-in measures nothing, so nothing is redone. */
        public void invalidate() {
        }
    }

    public static LayoutChain requireLayoutNode(Object node) {
        ModifierNode2 head = ((ModifierNode2) node).node;
        while (head.parent != null) {
            head = head.parent;
        }
        ModifierNode2 tail = head;
        while (tail.child != null) {
            tail = tail.child;
        }
        return new LayoutChain(head, tail);
    }

    /** Pushes the chain heads of node's child layout nodes; no layout node has children here. */
    public static void addChildren(Listeners stack, ModifierNode2 node) {
    }

    public static ModifierNode2 popOrNull(Listeners stack) {
        if (stack == null || stack.size == 0) {
            return null;
        }
        return (ModifierNode2) stack.removeAt(stack.size - 1);
    }
}
