package unnamed;

/**
 * An account page action over the controller, a page state and the app state, chosen by kind.
 * Kind 2 is 仍然退出 on the disabled-account page: closes the pending-changes dialog and signs out
 * even with unsynced changes.
 */
public final class ExitActionLambda implements ValueProvider {
    public final MembershipSyncController controller;
    public final MutableState2 state;
    public final AppState appState;
    public final int kind;

    public ExitActionLambda(MembershipSyncController controller, MutableState2 state, AppState appState, int kind) {
        this.controller = controller;
        this.state = state;
        this.appState = appState;
        this.kind = kind;
    }

    @Override
    public final Object provideValue() {
        switch (this.kind) {
            case 2: {
                this.state.setValue(null);
                SyncCallbackAdapter.signOut(this.controller, this.state, logoutOf(this.appState), true);
                return Unit.INSTANCE;
            }
            default:
                throw new IllegalStateException("ExitActionLambda has no body for kind " + this.kind);
        }
    }

    /** The account repository's logout(force, continuation): the container's session where one runs, else the demo's. */
    static TwoArgFunction logoutOf(AppState appState) {
        wiki.zyue.timeline.client.data.repo.SessionRepositoryImpl session = AppRoot.session();
        if (session != null) {
            return (force, continuation) -> session.signOut((Boolean) force, (kotlin.coroutines.Continuation) continuation);
        }
        return (force, continuation) -> ((TimelineRepository2) appState.accounts).signOut((Boolean) force, (kotlin.coroutines.Continuation) continuation);
    }
}
