/*
 * Resume step for RepositoryFlowAdapter.collect: t saves the result in value, sets the top bit of
 * label and calls collect(null, this) again.
 */
package unnamed;

public final class SuspendingContinuation extends ContinuationStep {
    public int label;
    public Object value;
    public final RepositoryFlowAdapter owner;

    public SuspendingContinuation(RepositoryFlowAdapter owner, AppContinuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object t(Object result) {
        this.value = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.collect(null, this);
    }
}
