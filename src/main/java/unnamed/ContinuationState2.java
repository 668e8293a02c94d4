/*
 * Continuation that, on resume, stores the result and sets the sign bit of label. It then
 * re-enters ComposeUtils.runSuspending, passing itself.
 */
package unnamed;

public final class ContinuationState2 extends BaseContinuation {
    public SuspendFrame frame;
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // ORing in Integer.MIN_VALUE keeps the other bits, so label 2 becomes 0x80000002.
        this.label |= Integer.MIN_VALUE;
        return ComposeUtils.runSuspending(null, null, this);
    }

    public ContinuationState2(Continuation continuation) {
        super(continuation);
    }
}
