/*
 * Saves the resume value, flags label as a resumption with its sign bit, then re-enters
 * Checks.collect with a null first argument and this continuation.
 */
package unnamed;

public final class FlowContinuation extends BaseContinuation {
    public Object result;
    public int label;

    public FlowContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return Checks.collect(null, this);
    }
}
