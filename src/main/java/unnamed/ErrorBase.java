package unnamed;

/** The base of the app's wrapping exceptions: a message and the cause. */
public class ErrorBase extends RuntimeException {
    public ErrorBase(String message, Throwable cause) {
        super(message, cause);
    }

    public ErrorBase(Throwable cause) {
        super(cause);
    }
}
