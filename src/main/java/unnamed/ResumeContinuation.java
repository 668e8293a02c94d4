/*
 * When resumed, stores the result, sets the top bit of labelBits and re-enters owner.resume with
 * itself, so the owner receives the marked continuation.
 */
package unnamed;

public final class ResumeContinuation extends BaseContinuation {
    public final ContinuationOwner owner;
    public int labelBits;
    public Object result;
    public InputState inputState;

    public ResumeContinuation(ContinuationOwner owner, BaseContinuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.labelBits |= -2147483648;
        return this.owner.resume(null, this);
    }
}
