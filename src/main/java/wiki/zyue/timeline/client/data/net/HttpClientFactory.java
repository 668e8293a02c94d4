/*
 * Persists the signed-in session as five preference keys and rebuilds it from them. Saving null
 * leaves the keys empty, so the next load yields null.
 */
package wiki.zyue.timeline.client.data.net;

import android.content.SharedPreferences;

import unnamed.PlatformBridge;
import unnamed.Session;

/**
 * The API client's session store, kept in the app's private preferences.
 */
public final class HttpClientFactory implements SessionTokenStore {
    public final SharedPreferences prefs;

    public HttpClientFactory(PlatformBridge bridge) {
        // Mode 0 is Context.MODE_PRIVATE.
        this.prefs = bridge.context.getSharedPreferences("session", 0);
    }

    @Override
    public Session loadSession() {
        String accessToken = prefs.getString("access_token", null);
        // The access token alone decides whether a session exists; the other keys fall back to
        // empty strings or 0.
        if (accessToken == null) {
            return null;
        }
        return new Session(prefs.getString("user_id", ""), prefs.getString("device_id", ""), accessToken,
                prefs.getLong("access_token_expires_at", 0L), prefs.getString("refresh_token", ""));
    }

    @Override
    public void saveSession(Session session) {
        // Clearing first means no key from an earlier session survives a save.
        SharedPreferences.Editor editor = prefs.edit().clear();
        if (session != null) {
            editor.putString("user_id", session.userId)
                    .putString("device_id", session.deviceId)
                    .putString("access_token", session.accessToken)
                    .putLong("access_token_expires_at", session.accessTokenExpiresAt)
                    .putString("refresh_token", session.refreshToken);
        }
        // commit writes synchronously, so the session is on disk before saveSession returns.
        editor.commit();
    }
}
