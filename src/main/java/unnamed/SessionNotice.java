package unnamed;

/** What the app tells the user when the session ended: the reason and the message shown. */
public final class SessionNotice {
    public final SessionEndReason reason;
    public final String message;

    public SessionNotice(SessionEndReason reason, String message) {
        this.reason = reason;
        this.message = message;
    }
}
