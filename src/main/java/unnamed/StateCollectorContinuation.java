/*
 * Continuation frame used while StateCollector2.b is suspended. On resume, t stores the incoming
 * result and sets the top bit of labelBits. It then calls owner.b again with a null first argument
 * and this frame, returning whatever b returns.
 */
package unnamed;

public final class StateCollectorContinuation extends ContinuationStep {
    public final StateCollector2 owner;
    public Object result;
    public int labelBits;

    public StateCollectorContinuation(StateCollector2 owner, AppContinuation c) {
        super(c);
        this.owner = owner;
    }

    @Override
    public final Object t(Object result) {
        this.result = result;
        // OR-ing with Integer.MIN_VALUE (0x80000000) sets only the sign bit and keeps the lower 31
        // label bits unchanged.
        this.labelBits |= Integer.MIN_VALUE;
        return this.owner.b(null, this);
    }
}
