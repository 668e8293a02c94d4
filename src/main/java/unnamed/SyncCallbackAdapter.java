package unnamed;

import kotlin.ResultKt;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

/**
 * The 退出登录 action: asks to sign out without force. When unsynced changes block it, their count
 * goes into unsyncedState and the page shows the pending-changes dialog.
 */
public final class SyncCallbackAdapter implements ValueProvider {
    public final MembershipSyncController controller;
    public final TwoArgFunction logout;
    public final MutableState2 unsyncedState;

    public SyncCallbackAdapter(MembershipSyncController controller, TwoArgFunction logout, MutableState2 unsyncedState) {
        this.controller = controller;
        this.logout = logout;
        this.unsyncedState = unsyncedState;
    }

    @Override
    public final Object provideValue() {
        signOut(this.controller, this.unsyncedState, this.logout, false);
        return Unit.INSTANCE;
    }

    /** Runs logout(force, continuation) on the controller's scope and handles its answer. */
    static void signOut(MembershipSyncController controller, MutableState2 unsyncedState, TwoArgFunction logout, boolean force) {
        launchCall(controller, logout, Boolean.valueOf(force), answer -> answer(unsyncedState, answer));
    }

    /** Runs the suspending call(argument, continuation) on the controller's scope and hands its answer on. */
    static void launchCall(MembershipSyncController controller, TwoArgFunction call, Object argument, java.util.function.Consumer<Object> onAnswer) {
        controller.launchSync((TwoArgFunction) (scope, continuation) -> {
            kotlin.coroutines.Continuation outer = (kotlin.coroutines.Continuation) continuation;
            kotlin.coroutines.Continuation after = new kotlin.coroutines.Continuation() {
                @Override
                public kotlin.coroutines.CoroutineContext getContext() {
                    return outer.getContext();
                }

                @Override
                public void resumeWith(Object result) {
                    try {
                        ResultKt.throwOnFailure(result);
                        onAnswer.accept(result);
                        outer.resumeWith(Unit.INSTANCE);
                    } catch (Throwable t) {
                        outer.resumeWith(ResultKt.createFailure(t));
                    }
                }
            };
            Object answer = call.invoke3(argument, after);
            if (answer == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return answer;
            }
            onAnswer.accept(answer);
            return Unit.INSTANCE;
        });
    }

    static void answer(MutableState2 unsyncedState, Object answer) {
        if (answer instanceof SignOutBlocked) {
            unsyncedState.setValue(new Unsynced(((SignOutBlocked) answer).getPendingCount(), 0, 0));
        } else if (answer instanceof Unsynced) {
            // The container's session counts photos and feedback too.
            unsyncedState.setValue(answer);
        }
    }
}
