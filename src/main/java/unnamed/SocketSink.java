/*
 * Adapts a socket's OutputStream to an okio Sink. write drains an okio Buffer segment by segment,
 * while flush and close forward to the stream. Each blocking step is bracketed by enter and exit
 * on a SocketTimeoutGuard, which is also what timeout() returns. The Dispatcher supplies the raw
 * Socket in primary and an AtomicInteger in queue, whose bits record which sides are closed; close
 * shuts down only the output half until both bits are set. Checked exceptions escape undeclared
 * through sneakyThrow.
 */
package unnamed;

import java.io.IOException;
import java.io.OutputStream;
import java.net.Socket;
import java.util.concurrent.atomic.AtomicInteger;

public final class SocketSink implements DataSink, okio.Sink {
    public final OutputStream out;
    public final Dispatcher socket;
    public final SocketTimeoutGuard timeout;

    /**
     * Fails with IOException if the socket cannot supply an output stream; the guard watches the
     * same Socket.
     */
    public SocketSink(Dispatcher socket) throws IOException {
        this.socket = socket;
        Socket rawSocket = (Socket) socket.primary;
        this.out = rawSocket.getOutputStream();
        this.timeout = new SocketTimeoutGuard(rawSocket);
    }

    @Override
    public final void write(okio.Buffer buffer, long j) {
        try {
            // Validates j against the buffer's size before any byte is written.
            PaintFactory.checkOffsetAndCount(buffer.size(), 0L, j);
            while (j > 0L) {
                SocketTimeoutGuard timeout = this.timeout;
                // Checking the deadline once per segment lets a long write stop between segments.
                timeout.throwIfReached();
                okio.Segment segment = buffer.head;
                segment.getClass();
                // At most one segment is written per pass: the smaller of the remaining count and
                // that segment's unread bytes. Example: j = 10000 with 8192 unread bytes in the
                // head writes 8192 bytes, then 1808 from the next segment.
                int count = (int) Math.min(j, segment.limit - segment.pos);
                timeout.enter();
                try {
                    try {
                        this.out.write(segment.data, segment.pos, count);
                    } catch (IOException e) {
                        // exit() reports whether the deadline passed during the call; if it did,
                        // the IOException is replaced by a timeout exception that wraps it.
                        throw timeout.exit() ? timeout.newTimeoutException(e) : e;
                    }
                } catch (Throwable e) {
                    // The guard is exited before any throwable leaves this block.
                    timeout.exit();
                    throw e;
                }
                // Even a write that succeeded turns into a timeout exception if the deadline
                // passed while it ran.
                if (timeout.exit()) {
                    throw timeout.newTimeoutException(null);
                }
                // Bytes count as consumed only after a successful write: the segment position, the
                // remaining count and the buffer size all drop by count.
                int pos = segment.pos += count;
                long written = count;
                j -= written;
                buffer.setSize$okio(buffer.size() - written);
                // A fully drained head segment is unlinked and recycled, so the next pass reads
                // the following segment.
                if (pos == segment.limit) {
                    buffer.head = segment.pop();
                    okio.SegmentPool.recycle(segment);
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void close() {
        try {
            OutputStream out = this.out;
            Dispatcher socket = this.socket;
            SocketTimeoutGuard timeout = this.timeout;
            timeout.enter();
            alreadyClosed: {
                nothingToShutDown: {
                    try {
                        try {
                            // A compare-and-set retry loop sets the output bit. If the bit was
                            // already set, updated becomes 0 and close does nothing but exit the
                            // guard.
                            AtomicInteger state = (AtomicInteger) socket.queue;
                            Socket rawSocket = (Socket) socket.primary;
                            state.getClass();
                            while (true) {
                                int current = state.get();
                                int updated;
                                // bit 1 marks the output side as closed
                                if ((current & 1) != 0) {
                                    updated = 0;
                                } else {
                                    updated = current | 1;
                                    if (!state.compareAndSet(current, updated)) {
                                        continue;
                                    }
                                }
                                if (updated != 0) {
                                    if (updated != 3) {
                                        // Pending bytes are flushed before the output half is shut
                                        // down. A socket that cannot half-close
                                        // (UnsupportedOperationException) has its stream closed
                                        // instead. If the socket is already closed or its output
                                        // is already shut down, nothing is done.
                                        if (!rawSocket.isClosed() && !rawSocket.isOutputShutdown()) {
                                            out.flush();
                                            try {
                                                rawSocket.shutdownOutput();
                                                break;
                                            } catch (UnsupportedOperationException e) {
                                                out.close();
                                                break;
                                            }
                                        }
                                        break nothingToShutDown;
                                    }
                                    // both sides are closed now
                                    rawSocket.close();
                                    break;
                                }
                                break alreadyClosed;
                            }
                        } catch (IOException e) {
                            throw timeout.exit() ? timeout.newTimeoutException(e) : e;
                        }
                    } catch (Throwable e) {
                        timeout.exit();
                        throw e;
                    }
                    // Only the paths that flushed or closed something check the deadline; the
                    // no-op paths just exit the guard.
                    if (timeout.exit()) {
                        throw timeout.newTimeoutException(null);
                    }
                    return;
                }
                timeout.exit();
                return;
            }
            timeout.exit();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final okio.Timeout timeout() {
        return this.timeout;
    }

    @Override
    public final void flush() {
        try {
            SocketTimeoutGuard timeout = this.timeout;
            timeout.enter();
            try {
                try {
                    this.out.flush();
                } catch (IOException e) {
                    throw timeout.exit() ? timeout.newTimeoutException(e) : e;
                }
            } catch (Throwable e) {
                timeout.exit();
                throw e;
            }
            if (timeout.exit()) {
                throw timeout.newTimeoutException(null);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final String toString() {
        // Prints the underlying Socket's own description.
        return "sink(" + ((Socket) this.socket.primary) + ")";
    }

    /** Rethrows any throwable, checked ones included, without declaring it. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
