/*
 * Sends one window update for streamId with the given increment through the connection's writer
 * when provideValue runs; an IOException from the write closes the connection with PROTOCOL_ERROR
 * as both error codes and passes the exception along, and Unit.a is returned either way.
 */
package unnamed;

import java.io.IOException;

public final class WindowUpdateAction implements ValueProvider {
    public final StreamConnection connection;
    public final int streamId;
    public final long increment;

    public WindowUpdateAction(StreamConnection connection, int streamId, long increment) {
        this.connection = connection;
        this.streamId = streamId;
        this.increment = increment;
    }

    @Override
    public final Object provideValue() {
        StreamConnection f = this.connection;
        int g = this.streamId;
        long h = this.increment;
        try {
            f.writer.sendWindowUpdate(g, h);
        } catch (IOException e) {
            okhttp3.internal.http2.ErrorCode errorCode = okhttp3.internal.http2.ErrorCode.PROTOCOL_ERROR;
            f.close(errorCode, errorCode, e);
        }
        return Unit.a;
    }
}
