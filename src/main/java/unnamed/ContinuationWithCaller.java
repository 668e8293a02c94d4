/*
 * Holds the suspended state of TextClassificationHelper.classifyText. invokeSuspend stores the
 * resumed value in result, ORs the sign bit into label, and calls classifyText again with this
 * object as continuation and null or zero for the other arguments.
 */
package unnamed;

public final class ContinuationWithCaller extends BaseContinuation {
    public Object savedFirst;
    public Object savedSecond;
    public TextRequest savedRequest;
    public long savedTime;
    public Object result;
    public int label;
    public final TextClassificationHelper this$0;

    public ContinuationWithCaller(TextClassificationHelper helper, BaseContinuation continuation) {
        super(continuation);
        this.this$0 = helper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.classifyText(null, 0L, null, this);
    }
}
