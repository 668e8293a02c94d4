/*
 * Continuation for one call into SuspendingHandler.handle. On resume it stores the result, marks
 * resultState, and calls handle again with itself.
 */
package unnamed;

public final class SuspendedCall extends BaseContinuation {

    public int resultState;

    public Object pendingValue;

    public final SuspendingHandler owner;

    public SuspendedCall(SuspendingHandler owner, CoroutineContinuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(final Object obj) {
        this.pendingValue = obj;
        // Sets the top bit of resultState while keeping its lower bits.
        resultState |= Integer.MIN_VALUE;
        return owner.handle(null, this);
    }
}
