package unnamed;

public final class LoadContinuation2 extends ParentedNode {
    public Object loadResult;
    public Orientation2 buffer;
    public LoadTarget sourceBuffer;
    public LoadTarget target;
    public LoadMode mode;
    public Action1 sink;
    public int label;

    public LoadContinuation2(ContinuationHandle continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.loadResult = result;
        // Sets the top bit of label and keeps the lower bits, then re-enters TimingHelper.l with this
        // object.
        this.label |= Integer.MIN_VALUE;
        return TimingHelper.l(null, 0L, null, this);
    }
}
