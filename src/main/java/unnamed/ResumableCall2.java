/*
 * Continuation state for a suspending NodeUtils.awaitResult call; it keeps the channel, cursor,
 * last result and label across suspensions.
 */
package unnamed;

public final class ResumableCall2 extends ContinuationImpl {
    public Channel channel;
    public ChannelCursor cursor;
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit of label marks the call as a resumption rather than a fresh call.
        this.label |= Integer.MIN_VALUE;
        return NodeUtils.awaitResult(null, null, null, null, this);
    }

    public ResumableCall2(Continuation continuation) {
        super(continuation);
    }
}
