/*
 * Continuation frame for CoroutineScopeHolder.runFlush: state, result and label carry its
 * progress, and each resume re-enters runFlush with this frame.
 */
package unnamed;

public final class StateContinuation3 extends BaseContinuation {
    public FlushJobHandle state;
    public Object result;
    public int label;
    public final CoroutineScopeHolder owner;

    public StateContinuation3(CoroutineScopeHolder coroutineScopeHolder, ContinuationRef continuationRef) {
        super(continuationRef);
        this.owner = coroutineScopeHolder;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label and leaves the lower bits unchanged.
        this.label |= Integer.MIN_VALUE;
        return this.owner.runFlush(0L, null, this);
    }
}
