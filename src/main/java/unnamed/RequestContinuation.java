/*
 * Continuation for a call made through an Invoker: on resume it keeps the result, flags label and
 * calls the invoker again with itself.
 */
package unnamed;

public final class RequestContinuation extends BaseContinuation {
    public final Invoker invoker;
    public CallFrame continuation;
    public Object result;
    public int label;

    public RequestContinuation(Invoker invoker, Continuation continuation) {
        super(continuation);
        this.invoker = invoker;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only the sign bit is set, so label 1 becomes 0x80000001 and its lower bits are kept.
        this.label |= Integer.MIN_VALUE;
        return this.invoker.invoke(null, this);
    }
}
