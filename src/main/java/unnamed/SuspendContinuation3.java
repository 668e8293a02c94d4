/*
 * Resumable frame for owner.flushPending. invokeSuspend saves the resumed result, sets the sign
 * bit of label, and calls flushPending again with this same frame.
 */
package unnamed;

public final class SuspendContinuation3 extends ParentedNode {
    public int label;
    public Object result;
    public Object L$0;
    public Object L$1;
    public Mutex stateMachine;
    public Object L$2;
    public final MediaCache owner;

    public SuspendContinuation3(MediaCache mediaCache, ParentedNode parentedNode) {
        super(parentedNode);
        this.owner = mediaCache;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.flushPending(this);
    }
}
