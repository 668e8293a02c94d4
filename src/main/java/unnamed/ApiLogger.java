package unnamed;

import android.util.Log;

/**
 * Logs each failed API call: method, path, status (null when no answer came) and the error's code
 * and message.
 */
public final class ApiLogger {
    public static void logFailure(String method, String path, Integer status, String code, String message) {
        Log.w("ApiClient", method + " " + path + " failed: status=" + status + " code=" + code + " message=" + message);
    }
}
