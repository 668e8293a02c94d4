package unnamed;

import wiki.zyue.timeline.client.data.support.SupportRepositoryImpl;

/**
 * An account page action over the controller, a page state and the app state, chosen by kind. Kind 0 is 退出登录 on
 * the disabled-account page: asks to sign out without force; when unsynced changes block it, their count goes into
 * the state and the page shows the pending-changes dialog. Kind 1 changes the avatar: the state says an upload runs,
 * and a picker the platform lacks is told as a message.
 */
public final class ErrorDispatch implements ValueProvider {
    public final MembershipSyncController controller;
    public final AppState appState;
    public final MutableState2 state;
    public final int kind;

    public ErrorDispatch(MembershipSyncController controller, AppState appState, MutableState2 unsyncedState) {
        this(controller, unsyncedState, appState, 0);
    }

    public ErrorDispatch(MembershipSyncController controller, MutableState2 state, AppState appState, int kind) {
        this.controller = controller;
        this.state = state;
        this.appState = appState;
        this.kind = kind;
    }

    @Override
    public final Object provideValue() {
        MembershipSyncController controller = this.controller;
        MutableState2 state = this.state;
        switch (this.kind) {
            case 0:
                SyncCallbackAdapter.signOut(controller, state, ExitActionLambda.logoutOf(this.appState), false);
                return Unit.INSTANCE;
            case 1: {
                TimelineRepository2 accounts = (TimelineRepository2) this.appState.accounts;
                // The container's profile picks and uploads where a session runs; a refusal (换头像次数用完) shows in the bar.
                wiki.zyue.timeline.client.data.repo.SessionRepositoryImpl session = AppRoot.session();
                AppContainer container = AppRoot.container();
                state.setValue(Boolean.TRUE);
                SyncCallbackAdapter.launchCall(controller, (TwoArgFunction) (unused, continuation) -> session != null
                        ? container.profileRepository.pickAvatar(session, (kotlin.coroutines.Continuation) continuation)
                        : accounts.pickAvatar((kotlin.coroutines.Continuation) continuation), null, answer -> {
                    state.setValue(Boolean.FALSE);
                    if (answer instanceof PickUnsupported) {
                        controller.dialogHelper.show(((PickUnsupported) answer).getMessage());
                    } else if (answer instanceof LoadException) {
                        // No answer at all is told in the first commit's words for it (userMessageFor), not the connection's own text.
                        controller.dialogHelper.show(answer instanceof NetworkException ? ((NetworkException) answer).message()
                                : SupportRepositoryImpl.Companion.userMessageFor((LoadException) answer));
                    }
                });
                return Unit.INSTANCE;
            }
            default:
                throw new IllegalStateException("ErrorDispatch has no body for kind " + this.kind);
        }
    }
}
