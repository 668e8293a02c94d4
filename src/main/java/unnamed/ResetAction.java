package unnamed;

/**
 * Both variants hide the dialog first, then enqueue a DeferredTask (kind 3 opens the timeline
 * editor, kind 2 the moment editor). Variant 0 wraps it in the timeline quota check (DispatchTask2
 * 8); any other variant enqueues it directly.
 */
public final class ResetAction implements ValueProvider {
    public final int variant;
    public final MembershipSyncController appState;
    public final LicenseState dialogVisible;
    public final DrawParams operationQueue;

    public ResetAction(MembershipSyncController appState, LicenseState dialogVisible, DrawParams operationQueue, int variant) {
        this.variant = variant;
        this.appState = appState;
        this.dialogVisible = dialogVisible;
        this.operationQueue = operationQueue;
    }

    @Override
    public final Object provideValue() {
        int variant = this.variant;
        Unit unit = Unit.INSTANCE;
        DrawParams operationQueue = this.operationQueue;
        LicenseState dialogVisible = this.dialogVisible;
        MembershipSyncController appState = this.appState;
        switch (variant) {
            case 0:
                // The dialog is hidden before enqueueing, so it stays hidden even if enqueue
                // throws.
                dialogVisible.setValue(Boolean.FALSE);
                DeferredTask queueAction = new DeferredTask(operationQueue, 3);
                appState.enqueue(new DispatchTask2(8, appState, queueAction));
                return unit;
            default:
                dialogVisible.setValue(Boolean.FALSE);
                appState.enqueue(new DeferredTask(operationQueue, 2));
                return unit;
        }
    }
}
