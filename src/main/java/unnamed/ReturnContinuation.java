/*
 * On resume, stores the resumed value, sets the sign bit of label to mark a resumed call, and
 * fetches again from the source with 0 and this continuation.
 */
package unnamed;

public final class ReturnContinuation extends ParentedNode {
    public int savedIndex;
    public Object result;
    public int label;
    public final ResultSource source;

    public ReturnContinuation(ResultSource source, ParentedNode completion) {
        super(completion);
        this.source = source;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.source.fetch(0, this);
    }
}
