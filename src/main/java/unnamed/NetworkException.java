package unnamed;

import java.util.Map;

import wiki.zyue.timeline.shared.api.common.ApiError;

/**
 * A non-2xx answer from the server: its status, the ApiError its body decoded to (null when it did
 * not decode) and its headers.
 */
public class NetworkException extends ApiException {
    public final int statusCode;
    public final ApiError error;
    public final Map<String, String> headers;

    public NetworkException(int statusCode, ApiError error, Map<String, String> headers) {
        super("HTTP " + statusCode + (error != null ? " " + error.code + ": " + error.message : ""), null);
        this.statusCode = statusCode;
        this.error = error;
        this.headers = headers;
    }

    public final String code() {
        return error != null ? error.code : null;
    }

    public final String errorCode() {
        return code();
    }

    public final String getErrorCode() {
        return code();
    }

    public final String message() {
        return error != null ? error.message : null;
    }

    public final String serverMessage() {
        return message();
    }

    public final String getErrorMessage() {
        return message();
    }

    public final int getStatus() {
        return statusCode;
    }

    public final int getHttpStatus() {
        return statusCode;
    }

    /** Header names match ignoring case. */
    public final String header(String name) {
        for (Map.Entry<String, String> entry : headers.entrySet()) {
            if (entry.getKey().equalsIgnoreCase(name)) {
                return entry.getValue();
            }
        }
        return null;
    }
}
