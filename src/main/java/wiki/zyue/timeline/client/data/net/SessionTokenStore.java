package wiki.zyue.timeline.client.data.net;

import unnamed.Session;

/**
 * Keeps the signed-in session across restarts. Saving null forgets it.
 */
public interface SessionTokenStore {
    Session loadSession();

    void saveSession(Session session);

    default void setToken(Session session) {
        saveSession(session);
    }
}
