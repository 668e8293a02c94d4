/*
 * A shared layout operation with no state of its own. When the state's filter has an entry for the
 * ScopeUpdate in the cursor's first object slot, it restores the last pushed Listeners as current
 * and then dispatches the update.
 */
package unnamed;

import java.util.ArrayList;

public final class ClearPendingAnchor extends LayoutBase {
    public static final ClearPendingAnchor INSTANCE = new ClearPendingAnchor(0, 1, 1);

    @Override
    public final void apply(SliceCursor cursor, Applier applier, LayoutContext layoutContext, RememberManagerState state, ItemSource slots) {
        ScopeUpdate scopeUpdate = (ScopeUpdate) cursor.getObjectAt(0);
        LifecycleFilter owner = state.filter;
        // Nothing happens unless a filter exists and its lookup finds an entry for this update.
        if (owner != null && ((LifecycleEntry) owner.lookup(scopeUpdate)) != null) {
            ArrayList pendingInvalidScopes = state.stack;
            if (pendingInvalidScopes != null) {
                // A non-null stack must not be empty here, since remove(size() - 1) on an empty
                // list throws; a popped null leaves current unchanged.
                Listeners invalidated = (Listeners) pendingInvalidScopes.remove(pendingInvalidScopes.size() - 1);
                if (invalidated != null) {
                    state.current = invalidated;
                }
            }
            owner.dispatch(scopeUpdate);
        }
    }

    public ClearPendingAnchor(int kind, int minSize, int maxSize) {
        super(kind, minSize, maxSize);
    }
}
