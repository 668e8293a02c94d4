// Stands in for Compose UI's NodeChain: a layout node's modifier nodes, head to tail, and the kinds they hold.
package unnamed;

public final class NodeChain {
    public ModifierNode2 head;
    /** The layout node's outermost coordinator. */
    public ItemWrapper outerCoordinator;

    /** Recomputes each node's aggregate kinds from the tail up. */
    public void refresh() {
        int aggregate = 0;
        java.util.ArrayList<ModifierNode2> nodes = new java.util.ArrayList<>();
        for (ModifierNode2 node = head; node != null; node = node.child) {
            nodes.add(node);
        }
        for (int i = nodes.size() - 1; i >= 0; i--) {
            aggregate |= nodes.get(i).kinds;
            nodes.get(i).aggregateKinds = aggregate;
        }
    }

    public boolean has(int kind) {
        return head != null && (head.aggregateKinds & kind) != 0;
    }
}
