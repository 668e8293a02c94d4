package unnamed;

import java.util.Map;

import wiki.zyue.timeline.shared.api.common.ApiError;

/**
 * What ApiClient throws for an error status.
 */
public final class ApiHttpException extends HttpApiException {
    public ApiHttpException(int statusCode, ApiError error, Map<String, String> headers) {
        super(statusCode, error, headers);
    }
}
