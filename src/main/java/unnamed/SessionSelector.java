package unnamed;

/**
 * Holds which session is selected (selectedSession).
 */
public abstract class SessionSelector {
    public final SessionSlot selectedSession = new SessionSlot();
}
