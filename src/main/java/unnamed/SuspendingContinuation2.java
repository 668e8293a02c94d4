/*
 * Continuation that lets collector.handle suspend and later resume with a result.
 */
package unnamed;

public final class SuspendingContinuation2 extends BaseContinuation {
    public final DelayedFlowCollector collector;
    public Object result;
    public int label;

    public SuspendingContinuation2(DelayedFlowCollector delayedFlowCollector, Continuation continuation) {
        super(continuation);
        this.collector = delayedFlowCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the top bit of label marks this call as a resumption; handle then reads result
        // and label back from this same object.
        this.label |= Integer.MIN_VALUE;
        return this.collector.handle(null, this);
    }
}
