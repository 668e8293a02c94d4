/*
 * Runs as the dialog's click handler. The unsynced state is set to null first, and signOut then
 * receives that same state, the logout function and true as the force flag.
 */
package unnamed;

/** 强制退出 in the pending-changes dialog: closes it and signs out even with unsynced changes. */
public final class ForceExitAction implements ValueProvider {
    public final MembershipSyncController controller;
    public final MutableState2 unsyncedState;
    public final TwoArgFunction logout;

    public ForceExitAction(MembershipSyncController controller, MutableState2 unsyncedState, TwoArgFunction logout) {
        this.controller = controller;
        this.unsyncedState = unsyncedState;
        this.logout = logout;
    }

    @Override
    public final Object provideValue() {
        this.unsyncedState.setValue(null);
        SyncCallbackAdapter.signOut(this.controller, this.unsyncedState, this.logout, true);
        return Unit.INSTANCE;
    }
}
