/*
 * Continuation for a suspending call on SuspendOwner; invokeSuspend stores the resumed value in
 * result, sets the top bit of label, and re-enters owner.resume with null, 0.0f and itself.
 */
package unnamed;

public final class SuspendState2
    extends BaseContinuation {
    public Object result;
    public int label;
    public final SuspendOwner owner;

    public SuspendState2(SuspendOwner suspendOwner, BaseContinuation completion) {
        super(completion);
        this.owner = suspendOwner;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        this.label |= 0x80000000;
        return this.owner.resume(null, 0.0f, this);
    }
}
