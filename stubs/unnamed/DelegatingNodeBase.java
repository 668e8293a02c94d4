// Stands in for Compose UI's DelegatingNode as a scrolling container uses it: delegate nodes attached and detached
// with it, the hooks for a changed local or layout direction, and the callback for observed reads that changed.
package unnamed;

import java.util.ArrayList;

public abstract class DelegatingNodeBase extends ModifierNode2 {
    public final ArrayList<ModifierNode2> delegates = new ArrayList<>();

    /** delegate is a node or an effect node's handle; it is attached at once when this node is. */
    public final void attachDelegate(Object delegate) {
        ModifierNode2 node = nodeOf(delegate);
        if (!delegates.contains(node)) {
            node.parent = this;
            delegates.add(node);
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
        delegates.remove(node);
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
