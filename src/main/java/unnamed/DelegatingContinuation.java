/*
 * Continuation frame for ApiClient.throwIfError. invokeSuspend saves the resumed value in result,
 * sets the high bit of labelBits and calls throwIfError again with this frame, so the call picks
 * up from the fields stored here.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class DelegatingContinuation extends ParentedNode {

    public int labelBits;
    public final ApiClient owner;

    public mf1 context3;
    public KSerializer serializer;
    public co1 flow;

    /**
     * Value passed to invokeSuspend, kept here for throwIfError to read when it runs again.
     */
    public Object result;

    public DelegatingContinuation(ApiClient owner, ParentedNode completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Mark the state as resumed before re-entering the suspending call
        this.labelBits |= Integer.MIN_VALUE;
        return this.owner.throwIfError(null, this);
    }
}
