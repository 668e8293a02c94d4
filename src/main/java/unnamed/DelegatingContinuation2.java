/*
 * Continuation frame that stores the resumed value and re-enters the SuspendDelegate's call,
 * passing null and itself as the continuation.
 */
package unnamed;

public final class DelegatingContinuation2 extends ParentedNode {
    /**
     * Receiver of the re-entry call; it is set once in the constructor.
     */
    public final SuspendDelegate delegate;
    public Object result;
    public int label;

    public DelegatingContinuation2(SuspendDelegate delegate, AppContinuation continuation) {
        super(continuation);
        this.delegate = delegate;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // sign bit marks the call as resumed
        this.label |= 0x80000000;
        return this.delegate.call(null, this);
    }
}
