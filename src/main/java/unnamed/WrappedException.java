/*
 * Wraps a cause, with or without a detail message, delegating to ErrorBase.
 */
package unnamed;

public final class WrappedException extends ErrorBase {
    public WrappedException(String detailMessage, Throwable cause) {
        super(detailMessage, cause);
    }

    public WrappedException(Throwable cause) {
        super(cause);
    }
}
