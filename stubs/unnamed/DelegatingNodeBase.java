// Stands in for Compose UI's DelegatingNode as a scrolling container uses it: delegate nodes attached and detached
// with it, the hooks for a changed local or layout direction, and the callback for observed reads that changed.
package unnamed;

public abstract class DelegatingNodeBase extends ChildHolderNode {
    /** delegate is a node or an effect node's handle; it joins this node's delegates and is attached at once when this node is. */
    public final void attachDelegate(Object delegate) {
        ModifierNode2 node = nodeOf(delegate);
        if (node.parent != this) {
            managed(node);
        }
        if (isAttached && !node.isAttached) {
            node.attach();
        }
    }

    public final void detachDelegate(Object delegate) {
        ModifierNode2 node = nodeOf(delegate);
        if (node.isAttached) {
            node.detach();
        }
        if (this.delegate == node) {
            this.delegate = node.child;
        } else {
            for (ModifierNode2 each = this.delegate; each != null; each = each.child) {
                if (each.child == node) {
                    each.child = node.child;
                    break;
                }
            }
        }
        node.child = null;
        node.parent = null;
    }

    private static ModifierNode2 nodeOf(Object delegate) {
        return delegate instanceof EffectNode ? ((EffectNode) delegate).nodeRef : (ModifierNode2) delegate;
    }

    /** A composition local this node reads changed. */
    public void onLocalsChanged() {
    }

    public void onDirectionChanged() {
    }

    public boolean shouldAutoInvalidate() {
        return true;
    }

    @Override
    public boolean getShouldAutoInvalidate() {
        return shouldAutoInvalidate();
    }

    /** The observed-reads callback (DispatchCallback kind 6 calls it): what the node read changed. */
    public void release() {
        onLocalsChanged();
    }

    public void close() {
        release();
    }
}
