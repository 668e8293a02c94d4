/*
 * Suspended state of StateCollector2.collect: invokeSuspend stores the resumed value, sets the top
 * bit of label, and re-enters collect with 0 and itself.
 */
package unnamed;

public final class ContinuationWithValue extends BaseContinuation {
    public Object result;
    public int label;
    public final StateCollector2 this$0;

    public ContinuationWithValue(StateCollector2 collector, SuspendContinuation continuation) {
        super(continuation);
        this.this$0 = collector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.collect(0, this);
    }
}
