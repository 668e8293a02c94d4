package unnamed;

/** A form that cannot be saved: the message the editor shows, and what it concerns (may be null). */
public final class ValidationError {
    public final String message;
    public final Object detail;

    public ValidationError(String message, Object detail) {
        this.message = message;
        this.detail = detail;
    }

    @Override
    public String toString() {
        return "ValidationError(message=" + message + ", detail=" + detail + ")";
    }
}
