package unnamed;

import java.util.Collections;

import wiki.zyue.timeline.shared.api.common.ApiError;

/**
 * An error status from a download that is not an API call.
 */
public final class HttpStatusException extends NetworkException {
    public HttpStatusException(int statusCode, ApiError error) {
        super(statusCode, error, Collections.emptyMap());
    }
}
