/*
 * Continuation frame that keeps a handler, the last result and an index. Resuming it stores the
 * result, sets the sign bit of resultState and re-enters ShareImageRenderer.nextLayout with
 * itself.
 */
package unnamed;

public final class SuspendContinuation11 extends ParentedNode {
    public Settings2 handler;
    public Object result;
    public int index;
    public int resultState;

    public SuspendContinuation11(ContinuationHandle continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        resultState |= Integer.MIN_VALUE;
        return ShareImageRenderer.nextLayout(null, null, null, null, this);
    }
}
