// Stands in for Compose UI's DelegatingNode as a scrolling container uses it: delegate nodes attached and detached
// with it, the hooks for a changed local or layout direction, and the callback for observed reads that changed.
package unnamed;

public abstract class DelegatingNodeBase extends ChildHolderNode {
    /** delegate is a node or an effect node's handle. */
    public final void attachDelegate(Object delegate) {
        delegateTo(nodeOf(delegate));
    }

    public final void detachDelegate(Object delegate) {
        undelegate(nodeOf(delegate));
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
