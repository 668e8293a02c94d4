/*
 * Cancels one stream of a StreamConnection. Mode 0 and mode 2 send a CANCEL RST_STREAM frame for
 * streamId and then remove the stream from connection.streams while holding the connection's lock;
 * mode 1 only removes it. The second constructor always picks mode 2, and its extra arguments,
 * like the third argument of the first constructor, are not stored.
 */
package unnamed;

import java.io.IOException;
import java.util.List;

public final class StreamCanceller implements ValueProvider {
    public final StreamConnection connection;
    public final int streamId;

    public final int mode;

    public StreamCanceller(StreamConnection connection, int streamId, Object unused, int mode) {
        this.mode = mode;
        this.connection = connection;
        this.streamId = streamId;
    }


    @Override
    public Object provideValue() {
        StreamConnection connection;
        int streamId;
        switch (mode) {
            case 0 -> {
                Unit result;
                try {
                    connection = this.connection;
                    streamId = this.streamId;
                    // Throws NullPointerException if the connection has no listener, before
                    // anything is sent.
                    connection.listener.getClass();
                    // keeps the IOException handler reachable for the compiler
                    if (false) {
                        throw (IOException) null;
                    }
                    // If sending throws IOException, the exception is swallowed and the removal
                    // below is skipped, so the stream stays in the map.
                    connection.writer.sendRstStream(streamId, StreamErrorCode.CANCEL);
                    synchronized(connection) {
                        connection.streams.remove(streamId);
                    }
                } catch (IOException ignored) {
                }

                result = Unit.INSTANCE;
                return result;
            }
            case 1 -> {
                connection = this.connection;
                streamId = this.streamId;
                connection.listener.getClass();
                // The removal runs under the connection's monitor, as in the other modes.
                synchronized(connection) {
                    connection.streams.remove(streamId);
                }
                return Unit.INSTANCE;
            }
            default -> {
                try {
                    connection = this.connection;
                    streamId = this.streamId;
                    connection.listener.getClass();
                    // keeps the IOException handler reachable for the compiler
                    if (false) {
                        throw (IOException) null;
                    }
                    connection.writer.sendRstStream(streamId, StreamErrorCode.CANCEL);
                    synchronized(connection) {
                        connection.streams.remove(streamId);
                    }
                } catch (IOException ignored) {
                }

                Unit result = Unit.INSTANCE;
                return result;
            }
        }
    }

    public StreamCanceller(StreamConnection connection, int streamId, List unusedLocal, boolean unusedFinished) {
        this.mode = 2;
        this.connection = connection;
        this.streamId = streamId;
    }
}
