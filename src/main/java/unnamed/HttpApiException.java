/*
 * An HTTP error status carrying its ApiError and response headers, all handed to NetworkException.
 */
package unnamed;

import java.util.Map;

import wiki.zyue.timeline.shared.api.common.ApiError;

public class HttpApiException extends NetworkException {
    public HttpApiException(int statusCode, ApiError error, Map<String, String> headers) {
        super(statusCode, error, headers);
    }
}
