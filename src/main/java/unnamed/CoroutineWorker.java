package unnamed;

/**
 * A suspend block run as a coroutine, chosen by kind. Kind 3 runs the block it was given in the
 * launching scope, as EventHub.launch asks.
 */
public final class CoroutineWorker extends SuspendLambda2 implements TwoArgFunction {
    public final Object first;
    public final Object second;
    public final Object third;
    public final int kind;
    public Object scope;
    public int label;

    public CoroutineWorker(Object first, Object second, Continuation completion, int kind) {
        this(first, second, null, completion, kind);
    }

    public CoroutineWorker(Object first, Object second, Object third, Continuation completion, int kind) {
        super(2, completion);
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }

    @Override
    public final Continuation create(Continuation completion, Object value) {
        CoroutineWorker worker = new CoroutineWorker(this.first, this.second, this.third, completion, this.kind);
        worker.scope = value;
        return worker;
    }

    @Override
    public final Object invoke3(Object scope, Object continuation) {
        return ((CoroutineWorker) create((Continuation) Continuation.of((kotlin.coroutines.Continuation) continuation), scope)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (this.kind) {
            case 2: {
                // The reminder plan is rebuilt on every write to the store, through the collector in second.
                if (this.label == 0) {
                    ErrorLogger.throwOnFailure(result);
                    this.label = 1;
                    Object outcome = ((ReminderScheduler) this.first).store.changes.collect((kotlinx.coroutines.flow.FlowCollector) this.second, this);
                    if (outcome == SuspendMarker.COROUTINE_SUSPENDED) {
                        return outcome;
                    }
                } else if (this.label == 1) {
                    ErrorLogger.throwOnFailure(result);
                } else {
                    throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
                }
                return UnitValue.INSTANCE;
            }
            case 3: {
                if (this.label == 0) {
                    ErrorLogger.throwOnFailure(result);
                    this.label = 1;
                    Object outcome = ((TwoArgFunction) this.first).invoke3(this.scope, this);
                    if (outcome == SuspendMarker.COROUTINE_SUSPENDED) {
                        return outcome;
                    }
                } else if (this.label == 1) {
                    ErrorLogger.throwOnFailure(result);
                } else {
                    throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
                }
                return UnitValue.INSTANCE;
            }
            // Kind 4 moves the timeline of a UserSettingsViewModel to the recycle bin.
            case 4: {
                ErrorLogger.throwOnFailure(result);
                UserSettingsViewModel viewModel = (UserSettingsViewModel) this.first;
                viewModel.repository.deleteTimeline(viewModel.timelineId);
                return UnitValue.INSTANCE;
            }
            // Kind 8 revokes the share link whose id is second; kind 18 deletes a recycle bin entry
            // for good, kind 19 restores it. third is told when it is done.
            case 8:
            case 18:
            case 19: {
                try {
                    if (this.label == 0) {
                        ErrorLogger.throwOnFailure(result);
                        this.label = 1;
                        Object outcome;
                        if (this.kind == 8) {
                            outcome = ((AccountViewModel) this.first).repository.revokeShare((String) this.second, this);
                        } else {
                            TimelineRepository repository = ((RecycleBinModel) this.first).repository;
                            ListItem2 item = (ListItem2) this.second;
                            outcome = this.kind == 18 ? repository.loadTimeline(item, this) : repository.addPhase(item, this);
                        }
                        if (outcome == SuspendMarker.COROUTINE_SUSPENDED) {
                            return outcome;
                        }
                    } else if (this.label == 1) {
                        ErrorLogger.throwOnFailure(result);
                    } else {
                        throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
                    }
                } catch (Exception e) {
                    // A revoke or a purge the server refuses (or can't get) leaves the link or the 回收站 entry as it was; a revoke says so,
                    // also when the list it reloads is no list.
                    if (this.kind != 19 && e instanceof LoadException || this.kind == 8 && e instanceof kotlinx.serialization.SerializationException) {
                        if (this.kind == 8) ((ActionSupplier) this.third).owner.dialogHelper.show(ApiKeyScreensKt.failureMessage("吊销", e));
                        return UnitValue.INSTANCE;
                    }
                    throw e;
                }
                ((ValueProvider) this.third).provideValue();
                return UnitValue.INSTANCE;
            }
            default:
                throw new IllegalStateException("CoroutineWorker has no body for kind " + this.kind);
        }
    }
}
