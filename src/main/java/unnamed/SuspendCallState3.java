/*
 * Continuation frame for owner.execute: resuming stores the result, sets the sign bit of label to
 * mark the resumption, and re-enters execute with this frame.
 */
package unnamed;

public final class SuspendCallState3 extends BaseContinuation {
    public final SuspendCallOwner owner;
    public Object result;
    public int label;

    public SuspendCallState3(SuspendCallOwner owner, BaseContinuation z) {
        super(z);
        this.owner = owner;
    }

    @Override // unnamed.BaseContinuation
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.execute(this);
    }
}
