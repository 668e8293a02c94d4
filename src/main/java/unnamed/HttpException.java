package unnamed;

import java.util.Collections;

import wiki.zyue.timeline.shared.api.common.ApiError;

/**
 * An error status that a caller read itself, with the ApiError its body decoded to (or null).
 */
public final class HttpException extends NetworkException {
    public HttpException(int statusCode, ApiError error) {
        super(statusCode, error, Collections.emptyMap());
    }
}
