/*
 * Continuation for readBufferExactly. On resume it stores the value, sets the top bit of label,
 * and re-enters that call with itself, returning its result unchanged.
 */
package unnamed;

public final class ResultContinuation extends BaseContinuation {
    public ChannelSource anim;
    public ByteBuffer2 job;
    public int step;
    public Object value;
    public int label;

    public ResultContinuation(ContinuationHandle continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.value = result;
        this.label |= Integer.MIN_VALUE;
        return TimelineUtils2.readBufferExactly(null, 0, this);
    }
}
