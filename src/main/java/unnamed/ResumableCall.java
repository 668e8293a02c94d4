/*
 * Continuation frame for AppContentLambda: invokeSuspend stores the resumed value, sets the sign
 * bit of state, and hands itself to the owner's resumeAt, which reads the saved fields back.
 */
package unnamed;

public final class ResumableCall extends BaseContinuation {
    public Object result;
    public int savedIndex;
    public int savedInt;
    public AppContentLambda savedRef;
    public int state;
    public final AppContentLambda owner;

    public ResumableCall(AppContentLambda owner, BaseContinuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // mark the call as resumed before re-entering
        this.state |= Integer.MIN_VALUE;
        return this.owner.resumeAt(0, this);
    }
}
