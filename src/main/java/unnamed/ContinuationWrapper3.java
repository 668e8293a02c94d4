/*
 * Continuation frame for RepositoryFlowAdapter.collect. On resume it stores the result, sets the
 * top bit of label, and calls collect again with itself and a null first argument.
 */
package unnamed;

public final class ContinuationWrapper3 extends ParentedNode {
    public Object result;
    public int label;
    public final RepositoryFlowAdapter owner;

    public ContinuationWrapper3(RepositoryFlowAdapter repositoryFlowAdapter, ContinuationHandle continuation) {
        super(continuation);
        this.owner = repositoryFlowAdapter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.collect(null, this);
    }
}
