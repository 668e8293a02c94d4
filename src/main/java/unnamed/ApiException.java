package unnamed;

/**
 * A failure the API client reports as it is, without wrapping it as a network failure.
 */
public abstract class ApiException extends LoadException {
    public ApiException(String message, Throwable cause) {
        super(message, cause);
    }
}
