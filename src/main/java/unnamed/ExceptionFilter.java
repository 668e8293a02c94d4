/*
 * A CancelSignal counts as a cancellation; any other cause is passed to the inherited
 * handleException, which decides the result.
 */
package unnamed;

public final class ExceptionFilter extends ExceptionHandlerBase {
    @Override
    public final boolean isCancellation(Throwable cause) {
        if (cause instanceof CancelSignal) {
            return true;
        }
        return handleException(cause);
    }

    public ExceptionFilter(Continuation continuation, CoroutineContext coroutineContext) {
        super(continuation, coroutineContext);
    }
}
