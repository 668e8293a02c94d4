/*
 * Holds the state of a suspended StateRunner.onHeartbeat call. On resume it stores the result,
 * sets the sign bit of flags, and calls onHeartbeat again with two zero arguments and itself as
 * the continuation.
 */
package unnamed;

public final class ResumeContinuation2 extends BaseContinuation {
    public long elapsed;
    public long startTime;
    public Job2 state;
    public Object input;
    public final StateRunner owner;
    public int flags;

    public ResumeContinuation2(StateRunner owner, BaseContinuation context) {
        super(context);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.input = result;
        this.flags |= Integer.MIN_VALUE;
        return this.owner.onHeartbeat(0L, 0L, this);
    }
}
