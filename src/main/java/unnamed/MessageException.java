package unnamed;

/**
 * Abstract exception that keeps its message in its own field and returns that field from
 * getMessage.
 */
public abstract class MessageException extends ValidationException2 {
    public final String message;

    public MessageException(String message) {
        super(message);
        this.message = message;
    }

    @Override
    public final String getMessage() {
        return this.message;
    }
}
