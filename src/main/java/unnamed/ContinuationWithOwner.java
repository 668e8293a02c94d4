/*
 * invokeSuspend records the value it was resumed with in result, sets the top bit of label with
 * Integer.MIN_VALUE, and calls export on the owning TimelineRepository2 again, passing false and
 * this object as the continuation.
 */
package unnamed;

/**
 * Saves the locals of a suspended export call between resumptions.
 */
public final class ContinuationWithOwner extends BaseContinuation {
    public boolean savedFlag;
    public int savedFirst;
    public int savedSecond;
    public Object result;
    public int label;
    public final TimelineRepository2 this$0;

    public ContinuationWithOwner(TimelineRepository2 repository, BaseContinuation continuation) {
        super(continuation);
        this.this$0 = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.export(false, this);
    }
}
