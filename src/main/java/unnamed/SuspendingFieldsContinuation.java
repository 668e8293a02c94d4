/*
 * Continuation frame for readAllBytes: it saves the resumed result, sets the label's high bit to
 * mark a resumption, and calls readAllBytes again with itself.
 */
package unnamed;

public final class SuspendingFieldsContinuation extends ParentedNode {
    public ByteBuffer2 delegate;
    public Channel owner;
    public Object result;
    public int label;

    public SuspendingFieldsContinuation(SuspendContinuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return TimelineUtils2.readAllBytes(null, this);
    }
}
