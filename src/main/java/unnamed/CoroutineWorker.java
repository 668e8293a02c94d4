package unnamed;

/**
 * A suspend block run as a coroutine, chosen by kind. Kind 3 runs the block it was given in the
 * launching scope, as EventHub.launch asks.
 */
public final class CoroutineWorker extends SuspendLambda2 implements TwoArgFunction {
    public final Object first;
    public final Object second;
    public final int kind;
    public Object scope;
    public int label;

    public CoroutineWorker(Object first, Object second, Continuation completion, int kind) {
        super(2, completion);
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public final Continuation create(Continuation completion, Object value) {
        CoroutineWorker worker = new CoroutineWorker(this.first, this.second, completion, this.kind);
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
            default:
                throw new IllegalStateException("CoroutineWorker has no body for kind " + this.kind);
        }
    }
}
