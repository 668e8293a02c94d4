package unnamed;

public final class CallContinuation extends ParentedNode {
    public Object input;
    public int label;
    public final CallTarget owner;

    public CallContinuation(CallTarget target, Resumable privateMethod) {
        this.owner = target;
        super(privateMethod);
    }

    @Override
    public final Object resume(Object obj) {
        this.input = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.call(null, this);
    }
}
