package unnamed;

public class AppException extends Exception {
    public final String message;

    public AppException(String message) {
        super(message);
        this.message = message;
    }

    public AppException(String message, Throwable cause) {
        super(message, cause);
        this.message = message;
    }

    @Override
    public final String getMessage() {
        return this.message;
    }
}
