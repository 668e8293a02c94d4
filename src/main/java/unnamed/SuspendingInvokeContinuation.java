/*
 * Resumes a suspended flow collection: it stores the result, sets the label's sign bit, then calls
 * flow.collect again with itself as the continuation.
 */
package unnamed;

public final class SuspendingInvokeContinuation extends ParentedNode {
    public final MultiStepFlow flow;
    public Object result;
    public int label;

    public SuspendingInvokeContinuation(MultiStepFlow flow, Continuation continuation) {
        super(continuation);
        this.flow = flow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.flow.collect(null, this);
    }
}
