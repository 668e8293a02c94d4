/*
 * Holds the suspended state of a CachingLoader.fetch call; resuming it stores the result and calls
 * fetch again with three null arguments and this instance.
 */
package unnamed;

public final class ContinuationState extends BaseContinuation {
    public Object result;
    public int label;
    public final CachingLoader owner;

    public ContinuationState(CachingLoader loader, BaseContinuation continuation) {
        super(continuation);
        this.owner = loader;
    }

    @Override
    public Object invokeSuspend(Object obj) {
        this.result = obj;
        // ORs in the top bit and keeps the lower bits: a label of 1 becomes Integer.MIN_VALUE + 1.
        this.label |= Integer.MIN_VALUE;
        return this.owner.fetch(null, null, null, this);
    }
}
