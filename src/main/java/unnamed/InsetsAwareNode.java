package unnamed;

import android.view.View;

import java.util.WeakHashMap;

public final class InsetsAwareNode extends ConsumedInsetsNode {
    public SuspendFunction1 resolver;
    public InsetsHolder insetsHolder;

    public InsetsAwareNode(InsetsSnapshot insetsSnapshot) {
        super(insetsSnapshot);
    }

    @Override
    public final void onAttachedView() {
        View hostView = ListUtils.getHostView(this);
        WeakHashMap viewHolders = InsetsHolder.viewHolders;
        // Each attach fetches the view's holder and binds it to the host view.
        InsetsHolder insetsHolder = ErrorLogger.getInsetsHolder(hostView);
        insetsHolder.bind(hostView);
        InsetsSnapshot insetsSnapshot = (InsetsSnapshot) this.resolver.invoke(insetsHolder);
        // Consumed insets are recomputed only when the resolved snapshot differs from
        // parentInsets.
        if (!Objects2.equal(insetsSnapshot, this.parentInsets)) {
            this.parentInsets = insetsSnapshot;
            updateConsumedInsets();
        }
        // Stored before super.onAttachedView so that detach can release this same holder.
        this.insetsHolder = insetsHolder;
        super.onAttachedView();
    }

    @Override
    public final void onDetachedView() {
        View hostView = ListUtils.getHostView(this);
        // Null when no attach stored a holder. Nothing is released then.
        InsetsHolder insetsHolder = this.insetsHolder;
        // The last user of the holder releases the view's insets listeners.
        if (insetsHolder != null && --insetsHolder.accessCount == 0) {
            int i = InsetsConstants.DEFAULT_FLAGS;
            ViewInsets.setListener(hostView, null);
            InsetsCallbacks.setCallback(hostView, null);
            hostView.removeOnAttachStateChangeListener(insetsHolder.listener);
        }
        super.onDetachedView();
    }
}
