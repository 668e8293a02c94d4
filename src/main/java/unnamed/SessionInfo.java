package unnamed;

/**
 * An app type that its callers only hold and pass on (SwitchTask 0 hands it to SessionManager.startSession).
 */
public interface SessionInfo {
}
