/*
 * Continuation for Storage.load. It carries fields that load can fill before suspending, and
 * resuming stores the result and calls load again with this object.
 */
package unnamed;

public final class SuspendingContinuation3 extends ParentedNode {
    public Target savedTarget;
    public LifecycleObserver savedSource;
    public CallbackRegistry savedSpec;
    public EventHandler savedHandler;
    public int savedIndex;
    public Object result;
    public int labelBits;
    public final Storage owner;

    public SuspendingContinuation3(Storage storage, ParentedNode parentedNode) {
        super(parentedNode);
        this.owner = storage;
    }

    // The sign bit marks the call as a resumption of the suspended load.
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.labelBits |= Integer.MIN_VALUE;
        // The null and 0 arguments are passed because load reads what it needs back from this
        // continuation.
        return this.owner.load(null, 0, this);
    }
}
