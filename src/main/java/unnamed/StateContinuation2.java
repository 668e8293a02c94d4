/*
 * Is the continuation that resumes MultiStepFlow.collect, holding its result and state label
 * across suspensions.
 */
package unnamed;

public final class StateContinuation2 extends ParentedNode {
    public Object result;
    public int label;
    public final MultiStepFlow host;

    public StateContinuation2(MultiStepFlow multiStepFlow, Continuation continuation) {
        super(continuation);
        this.host = multiStepFlow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label tells collect that it is being resumed rather than called
        // fresh. The lower bits still hold its step.
        this.label |= Integer.MIN_VALUE;
        return this.host.collect(null, this);
    }
}
