/*
 * Continuation for ChannelOwner.process: on resume it stores the result, sets label's sign bit as
 * the usual Kotlin resume flag, and re-enters process(null, this).
 */
package unnamed;

public final class ResultContinuation2 extends BaseContinuation {
    public Object result;
    public int label;
    public final ChannelOwner owner;

    public ResultContinuation2(ChannelOwner channelOwner, BaseContinuation baseContinuation) {
        super(baseContinuation);
        this.owner = channelOwner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.process(null, this);
    }
}
