/*
 * Extends the consumed-insets node so that its parent insets come from a holder shared by the host
 * view. On attach it fetches that holder, counts itself as an accessor and asks the resolver
 * function for the insets to use. On detach it lowers the count, and the last accessor removes the
 * view's insets listener, animation callback and attach-state listener. resolver must be set
 * before onAttach runs.
 */
package unnamed;

import android.view.View;

import java.util.WeakHashMap;

public final class InsetsAwareNode extends ConsumedInsetsNode {
    public SuspendFunction1 resolver;
    public InsetsLookup insetsHolder;

    public InsetsAwareNode(InsetsSnapshot insetsSnapshot) {
        super(insetsSnapshot);
    }

    @Override
    public final void onAttach() {
        View hostView = ViewLookup.requireView(this);
        WeakHashMap viewHolders = InsetsLookup.views;
        InsetsLookup insetsHolder = InsetsLookup.forView(hostView);
        // This count is lowered in onDetach, so attach and detach must stay paired for the
        // listeners to be removed exactly once.
        insetsHolder.incrementAccessors(hostView);
        InsetsSnapshot insetsSnapshot = (InsetsSnapshot) this.resolver.invoke(insetsHolder);
        // Only a changed snapshot triggers updateConsumedInsets, so reattaching with equal insets
        // does no recomputation.
        if (!Objects2.equal(insetsSnapshot, this.parentInsets)) {
            this.parentInsets = insetsSnapshot;
            updateConsumedInsets();
        }
        // Stored before super.onAttach so that detach can release this same holder.
        this.insetsHolder = insetsHolder;
        super.onAttach();
    }

    @Override
    public final void onDetach() {
        View hostView = ViewLookup.requireView(this);
        InsetsLookup insetsHolder = this.insetsHolder;
        // The last user of the holder releases the view's insets listeners.
        if (insetsHolder != null && --insetsHolder.accessors == 0) {
            int i = ViewInsetsCompat.version;
            InsetsCompat.setListener(hostView, null);
            InsetsAnimationCompat.setCallback(hostView, null);
            hostView.removeOnAttachStateChangeListener(insetsHolder.listener);
        }
        super.onDetach();
    }
}
