package unnamed;

/**
 * What SwitchTask 0 starts a session through: the done callback, a listener, the session id and its info.
 */
public interface SessionManager {
    void startSession(ValueProvider onDone, SessionListener listener, String id, SessionInfo info);
}
