// Stands in for Compose UI's DelegatingNode as a modifier element keeps it: one delegate node, attached and detached with it.
package unnamed;

public final class ModifierNodeState extends ChildHolderNode {
    /** The delegate the element's factory made. */
    public StateNode node;

    /** Takes node as this node's delegate; it is attached at once when this node already is. */
    public void attach(StateNode node) {
        delegateTo(node);
    }

    /** Lets node go: detached if it was attached, and no longer a delegate. */
    public void detach(StateNode node) {
        if (node != null) {
            undelegate(node);
        }
    }

    @Override
    public void onAttach() {
        if (node != null && !node.isAttached) {
            node.attach();
        }
    }

    @Override
    public void onDetach() {
        if (node != null && node.isAttached) {
            node.detach();
        }
    }
}
