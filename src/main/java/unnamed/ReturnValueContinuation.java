/*
 * Continuation that rethrows a failed result through throwOnFailure and otherwise returns the
 * result unchanged.
 */
package unnamed;

public final class ReturnValueContinuation extends ContinuationBase {
    @Override
    public final Object invokeSuspend(Object obj) {
        ErrorLogger.throwOnFailure(obj);
        return obj;
    }

    public ReturnValueContinuation(Resumable continuation) {
        super(continuation);
    }
}
