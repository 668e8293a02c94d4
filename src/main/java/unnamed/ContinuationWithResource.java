/*
 * Suspended state of ResourceCopier.transfer, holding its channel, closeable, target and buffer.
 * invokeSuspend stores the resumed value, sets the top bit of label, and re-enters transfer with
 * null and this continuation.
 */
package unnamed;

public final class ContinuationWithResource extends BaseContinuation {
    public ErrorChannel channel;
    public AutoCloseable closeable;
    public CopyTarget target;
    public byte[] buffer;
    public Object result;
    public int label;
    public final ResourceCopier this$0;

    public ContinuationWithResource(ResourceCopier copier, BaseContinuation continuation) {
        super(continuation);
        this.this$0 = copier;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.transfer(null, this);
    }
}
