package unnamed;

public final class SuspendingContinuation4 extends BaseContinuation {
    public TimelineUiUtils flow;
    public Object result;
    public int label;

    public SuspendingContinuation4(ContinuationHandle continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return TimelineUtils2.collectWhenReady(null, null, this);
    }
}
