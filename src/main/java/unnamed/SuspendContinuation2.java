/*
 * Continuation for UiHelpers.drainPending. Each resume stores the value in result, sets label's
 * top bit and calls drainPending again with four nulls and itself.
 */
package unnamed;

public final class SuspendContinuation2 extends BaseContinuation {
    public java.lang.Object result;
    public int label;
    public DrainSource source;
    public DrainState state;
    public DrainTarget target;

    public SuspendContinuation2(CoroutineContinuation completion) {
        super(completion);
    }

    @Override // unnamed.BaseContinuation
    public final java.lang.Object invokeSuspend(java.lang.Object obj) {
        this.result = obj;
        this.label |= 0x80000000;
        return UiHelpers.drainPending(null, null, null, null, this);
    }
}
