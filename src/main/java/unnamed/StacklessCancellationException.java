/*
 * Cancellation exception that skips stack capture by installing a shared empty stack trace, so
 * creating one stays cheap.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public final class StacklessCancellationException extends CancellationException {
   @Override
    public Throwable fillInStackTrace() {
        setStackTrace(ResultWrapper.EMPTY_STACK_TRACE);
        return this;
    }

    public StacklessCancellationException(String str) {
        super(str);
    }
}
