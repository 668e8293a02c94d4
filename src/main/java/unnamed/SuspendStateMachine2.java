/*
 * Continuation frame for owner.collect: on resume it saves the result, flags label with its sign
 * bit, and calls collect again with a null first argument and this frame.
 */
package unnamed;

public final class SuspendStateMachine2 extends BaseContinuation {
    public final MultiStepFlow owner;
    public Object result;
    public int label;

    public SuspendStateMachine2(MultiStepFlow multiStepFlow, ContinuationLink continuation) {
        super(continuation);
        this.owner = multiStepFlow;
    }

    @Override // unnamed.BaseContinuation
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.collect(null, this);
    }
}
