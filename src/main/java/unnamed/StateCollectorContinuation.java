package unnamed;

public final class StateCollectorContinuation extends aa0 {
    public final StateCollector2 owner;
    public Object result;
    public int labelBits;

    public StateCollectorContinuation(StateCollector2 owner, z90 c) {
        super(c);
        this.owner = owner;
    }

    @Override
    public final Object t(Object result) {
        this.result = result;
        // The sign bit is set on every resume, before owner.b is re-entered with this object
        // holding result.
        this.labelBits |= Integer.MIN_VALUE;
        return this.owner.b(null, this);
    }
}
