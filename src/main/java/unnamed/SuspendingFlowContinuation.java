/*
 * Continuation for MultiStepFlow.collect. When resumed, invokeSuspend stores the result in value,
 * sets the sign bit of resultState and calls collect again with itself as the continuation.
 */
package unnamed;

public final class SuspendingFlowContinuation extends ParentedNode {
    public Object value;
    public int resultState;
    public final MultiStepFlow producer;

    public SuspendingFlowContinuation(MultiStepFlow flow, Continuation completion) {
        super(completion);
        this.producer = flow;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.value = result;
        this.resultState |= Integer.MIN_VALUE;
        return producer.collect(null, this);
    }
}
