/*
 * Resumes a suspended call: it stores the incoming result, sets the label's sign bit, then
 * re-enters the owner's process method with itself as the continuation.
 */
package unnamed;

public final class ContinuationWrapper2 extends BaseContinuation {
    public Object result;
    public int label;
    public final CoroutineOwner owner;

    public ContinuationWrapper2(CoroutineOwner owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {

        this.result = obj;
        // Sets only the top bit and keeps the lower label bits, so the owner can still read the
        // step it stopped at.
        this.label |= Integer.MIN_VALUE;

        return this.owner.process(null, this);
    }
}
