/*
 * On resume, stores the resumed value, sets the sign bit of label to mark a resumed call, and runs
 * the action again with this continuation.
 */
package unnamed;

public final class JobContinuation extends ParentedNode {
    public Object result;
    public int label;
    public final SuspendingAction action;

    public JobContinuation(SuspendingAction action, Continuation continuation) {
        super(continuation);
        this.action = action;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.action.run(null, this);
    }
}
