/*
 * Resume frame for owner.retrySync: t stores the resumed result, sets bit 31 of resultState, and
 * calls retrySync again with a null first argument and this frame.
 */
package unnamed;

public final class CoroutineInvokeContinuation extends ContinuationStep {
    public Object result;
    public int resultState;
    public final UiEventHandler owner;

    public CoroutineInvokeContinuation(UiEventHandler owner, AppContinuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object t(Object result) {
        this.result = result;
        this.resultState |= Integer.MIN_VALUE;
        return this.owner.retrySync(null, this);
    }
}
