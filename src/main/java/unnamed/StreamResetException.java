/*
 * IOException carrying the HTTP/2 error code a stream was reset with; the message includes that
 * code.
 */
package unnamed;

import okhttp3.internal.http2.ErrorCode;

import java.io.IOException;

public final class StreamResetException extends IOException {
    public final ErrorCode resetCode;

    public StreamResetException(ErrorCode errorCode) {
        super("stream was reset: " + errorCode);
        this.resetCode = errorCode;
    }
}
