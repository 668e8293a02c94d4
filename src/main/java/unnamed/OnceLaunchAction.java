/*
 * Callback that starts a GenerateLinkContinuation on the MembershipSyncController the first time
 * it runs, handing over the stored share source, items and UI state holders. The started state is
 * the guard and is passed to the continuation along with the error state. Later calls do nothing
 * while started stays true.
 */
package unnamed;

import java.util.List;

public final class OnceLaunchAction implements ValueProvider {
    public final MutableState2 error;
    public final ShareFilterState source;
    public final MutableState2 selection;
    public final int pageIndex;
    public final MutableState2 query;
    public final MutableState2 sortOrder;
    public final List items;
    public final MutableState2 started;
    public final MembershipSyncController scope;
    public final SuspendFunction repository;
    public final MutableState2 filter;

    public OnceLaunchAction(MembershipSyncController controller, MutableState2 started, MutableState2 error, SuspendFunction repository, ShareFilterState source, int pageIndex, List items, MutableState2 query, MutableState2 selection, MutableState2 sortOrder, MutableState2 filter) {
        this.scope = controller;
        this.started = started;
        this.error = error;
        this.repository = repository;
        this.source = source;
        this.pageIndex = pageIndex;
        this.items = items;
        this.query = query;
        this.selection = selection;
        this.sortOrder = sortOrder;
        this.filter = filter;
    }

    // Launches the work only if it has not been started yet
    @Override
    public final Object provideValue() {
        MutableState2 startedState = this.started;
        if (!(Boolean) startedState.getValue()) {
            // Started is set before launching, so a repeated call during the launch cannot start a
            // second run. The previous error is cleared for the new attempt.
            startedState.setValue(Boolean.TRUE);
            MutableState2 errorState = this.error;
            errorState.setValue(null);
            MembershipSyncController controller = this.scope;
            GenerateLinkContinuation continuation = new GenerateLinkContinuation(this.repository, this.source, controller, this.pageIndex, this.items, this.query, this.selection, this.sortOrder, this.filter, errorState, startedState, null);
            controller.launch(continuation);
        }
        // Returns the unit value whether or not work was launched.
        return UnitValue.INSTANCE;
    }
}
