/*
 * Turns the dialog's cancel callback into a coroutine launched on the controller's scope, so
 * provideValue returns at once without waiting for it.
 */
package unnamed;

/** The undo action of MembershipSyncController.showCancelDialog: kind 0 launches onCancel in the controller's scope. */
public final class nk implements ValueProvider {
    public final MembershipSyncController controller;
    public final SingleArgLambda onCancel;
    public final int kind;

    public nk(MembershipSyncController controller, SingleArgLambda onCancel, int kind) {
        this.controller = controller;
        this.onCancel = onCancel;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public final Object provideValue() {
        SingleArgLambda block = onCancel;
        kotlin.jvm.functions.Function2<Object, Object, Object> body =
                (scope, completion) -> block.i(Continuation.of((kotlin.coroutines.Continuation) completion));
        CoroutineLauncher.launch(controller.coroutineScope, null, null, body, 3);
        return Unit.INSTANCE;
    }
}
