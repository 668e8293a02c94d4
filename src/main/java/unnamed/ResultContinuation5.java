/*
 * Resumes a suspended await. It stores the incoming result, sets the sign bit of label to mark a
 * resumption, and calls owner.await with itself.
 */
package unnamed;

public final class ResultContinuation5 extends BaseContinuation {
    public int label;
    public Object result;
    public final DelayedResultSupplier owner;

    public ResultContinuation5(DelayedResultSupplier supplier, BaseContinuation continuation) {
        super(continuation);
        owner = supplier;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.await(this);
    }
}
