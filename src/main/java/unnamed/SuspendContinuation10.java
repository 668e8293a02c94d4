package unnamed;

public final class SuspendContinuation10 extends ParentedNode {

    public float weight;

    public HolderRef holder;

    public Object value;

    public int bits;
    public final GestureHandler owner;

    public StateRef state;

    public SuspendContinuation10(GestureHandler owner, ParentedNode parent) {
        super(parent);
        this.owner = owner;
    }

    // Stores the result, flags the continuation as resumed and re-enters the suspended call.
    @Override
    public final Object invokeSuspend(Object result) {
        this.value = result;
        // The OR sets only the top bit and leaves the lower bits of bits unchanged.
        this.bits |= Integer.MIN_VALUE;
        // handle receives this object as its last argument, so it can read the stored value and
        // flag.
        return this.owner.handle(null, null, 0.0f, 0.0f, this);
    }
}
