/*
 * Every body calls UpdatePrompts.complete with the scope, prompt and update info, then returns
 * UnitValue.INSTANCE. Kinds 0, 1 and 2 first pop the operation queue's back stack. Kind 2 and the
 * default also send an UPDATE dialog message on the app events channel, with false for kind 2 and
 * true for the default.
 */
package unnamed;

// kind selects which update-dialog action runs before the follow-up step
public final class RefreshTask implements ValueProvider {
    public final int kind;
    public final UpdatePrompt arg;
    public final MembershipSyncController scope;
    public final ClientUpdateInfo config;

    public RefreshTask(MembershipSyncController scope, UpdatePrompt arg, ClientUpdateInfo config, int kind) {
        this.kind = kind;
        this.scope = scope;
        this.arg = arg;
        this.config = config;
    }

    @Override
    public final Object provideValue() {
        switch (this.kind) {
            case 0:
                this.scope.operationQueue.popBackStack();
                UpdatePrompts.complete(this.scope, this.arg, this.config);
                return UnitValue.INSTANCE;
            case 1:
                // Kinds 0 and 1 run the same steps, and so do kinds 3 and 4.
                this.scope.operationQueue.popBackStack();
                UpdatePrompts.complete(this.scope, this.arg, this.config);
                return UnitValue.INSTANCE;
            case 2:
                UpdateDialogMessage event = new UpdateDialogMessage(UpdateDialogAction.UPDATE, false);
                this.scope.appState.events.send(event);
                this.scope.operationQueue.popBackStack();
                UpdatePrompts.complete(this.scope, this.arg, this.config);
                return UnitValue.INSTANCE;
            case 3:
                UpdatePrompts.complete(this.scope, this.arg, this.config);
                return UnitValue.INSTANCE;
            case 4:
                UpdatePrompts.complete(this.scope, this.arg, this.config);
                return UnitValue.INSTANCE;
            default:
                // Every kind from 5 up ends here. It sends the message but, unlike kind 2, leaves
                // the back stack alone.
                UpdateDialogMessage event2 = new UpdateDialogMessage(UpdateDialogAction.UPDATE, true);
                this.scope.appState.events.send(event2);
                UpdatePrompts.complete(this.scope, this.arg, this.config);
                return UnitValue.INSTANCE;
        }
    }
}
