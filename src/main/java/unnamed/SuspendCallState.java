/*
 * Holds the locals and resume label of a suspended call; invokeSuspend stores the resumed result,
 * sets the top bit of label and reenters TimingHelper.run with itself as the continuation.
 */
package unnamed;

public final class SuspendCallState extends ParentedNode {
    public SuspendPredicate block;
    public SuspendState3 state;
    public Payload payload;
    public ResultBuffer buffer;
    public TaskHandle handle;
    public float x;
    public Object result;
    public int label;

    public SuspendCallState(AppContinuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return TimingHelper.run(null, 0L, 0, null, this);
    }
}
