/*
 * Continuation state for a suspended call: resuming stores the result, sets the sign bit of label
 * and reenters owner.call with this object.
 */
package unnamed;

public final class CallContinuation extends ParentedNode {
    public Object input;
    public int label;
    public final CallTarget owner;

    public CallContinuation(CallTarget target, Resumable privateMethod) {
        super(privateMethod);
        this.owner = target;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.input = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.call(null, this);
    }
}
