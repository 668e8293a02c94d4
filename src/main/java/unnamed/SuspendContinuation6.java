/*
 * Resumption state for UseCase.execute: t records the result, sets the sign bit of label and
 * re-enters execute with itself, returning whatever execute returns, and job is kept across
 * suspension.
 */
package unnamed;

public final class SuspendContinuation6 extends ContinuationStep {
    public final UseCase owner;
    public Object result;
    public int label;
    public Subscription job;

    public SuspendContinuation6(UseCase owner, ContinuationStep completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object t(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.execute(this);
    }
}
