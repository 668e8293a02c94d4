/*
 * A continuation step that stores the resumed value in result, ORs the sign bit into label while
 * keeping its lower bits, then calls owner.x with itself.
 */
package unnamed;

public final class SuspendContinuation4 extends ContinuationStep {
    public Object result;
    public int label;
    public final SuspendStepOwner owner;

    public SuspendContinuation4(SuspendStepOwner owner, ContinuationStep completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object t(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.x(this);
    }
}
