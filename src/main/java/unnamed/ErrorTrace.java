package unnamed;

/** A failure's message and the server's request id, which the user can copy to quote it. */
public final class ErrorTrace {
    public final String id;
    public final String code;

    public ErrorTrace(String message, String requestId) {
        this.id = message;
        this.code = requestId;
    }

    public final String requestId() {
        return id;
    }
}
