/*
 * Continuation frame that keeps the resumed value in result and hands itself back to owner.execute
 * with a first argument of 0, whose return value invokeSuspend passes on.
 */
package unnamed;

public final class SuspendContinuation7 extends ParentedNode {
    public Object result;
    public int label;
    public final ContinuationHost owner;

    public SuspendContinuation7(ContinuationHost owner, ParentedNode parent) {
        super(parent);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // sign bit marks this continuation as resumed
        this.label |= 0x80000000;
        return this.owner.execute(0, this);
    }
}
