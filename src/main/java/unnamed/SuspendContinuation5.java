/*
 * Frame that, when resumed, stores the result, sets the sign bit of label, calls owner.resume with
 * itself and then reports suspension.
 */
package unnamed;

public final class SuspendContinuation5 extends BaseContinuation {
    public int label;
    public Object result;

    public SuspendContinuation5(ContinuationOwner owner, BaseContinuation cont) {
        super(cont);
        this.owner = owner;
    }
    public final ContinuationOwner owner;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= Integer.MIN_VALUE;
        owner.resume(null, this);
        return SuspendState.COROUTINE_SUSPENDED;
    }

}
