/*
 * Resumption state for ComposeUtils3.awaitStarted: it records the incoming result, sets the sign
 * bit of label to mark a resumption, then re-enters that call with itself.
 */
package unnamed;

public final class ResumeContinuation4 extends ParentedNode {
    public RegexPattern pattern;
    public JobHolder holder;
    public Object result;
    public int label;

    public ResumeContinuation4(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return ComposeUtils3.awaitStarted(null, this);
    }
}
