package unnamed;

/**
 * Both variants hide the dialog first, then enqueue a QueueAction. Variant 0 wraps it in a
 * ChainedAction; any other variant enqueues it directly.
 */
public final class ResetAction implements ValueProvider {
    public final int variant;
    public final AppState appState;
    public final MutableValue dialogVisible;
    public final OperationQueue operationQueue;

    public ResetAction(AppState appState, MutableValue dialogVisible, OperationQueue operationQueue, int variant) {
        this.variant = variant;
        this.appState = appState;
        this.dialogVisible = dialogVisible;
        this.operationQueue = operationQueue;
    }

    @Override
    public final Object get() {
        int variant = this.variant;
        Unit unit = Unit.INSTANCE;
        OperationQueue operationQueue = this.operationQueue;
        MutableValue dialogVisible = this.dialogVisible;
        AppState appState = this.appState;
        switch (variant) {
            case 0:
                // The dialog is hidden before enqueueing, so it stays hidden even if enqueue
                // throws.
                dialogVisible.setValue(Boolean.FALSE);
                QueueAction queueAction = new QueueAction(operationQueue, 3);
                appState.enqueue(new ChainedAction(8, appState, queueAction));
                return unit;
            default:
                dialogVisible.setValue(Boolean.FALSE);
                appState.enqueue(new QueueAction(operationQueue, 2));
                return unit;
        }
    }
}
