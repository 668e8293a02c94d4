/*
 * Buffers writes in memory and forwards them to a wrapped Sink. Each write appends to the internal
 * Buffer and then calls emitCompleteSegments. That pushes every byte except those in a partially
 * filled tail segment that this buffer still owns; flush and close push everything. Once close has
 * set the closed flag, writes, flush and emitCompleteSegments report "closed" through
 * ErrorUtils.illegalState, while a repeated close does nothing.
 */
package unnamed;

import java.nio.ByteBuffer;

public final class RealBufferedSink implements BufferedSink {
    /**
     * Bytes wait here until they are emitted, flushed or written out by close.
     */
    public final Buffer buffer = new Buffer();
    /**
     * Becomes true only in close, and stays true even when closing fails.
     */
    public boolean closed;
    public final Sink sink;

    public RealBufferedSink(Sink sink) {
        sink.getClass();
        this.sink = sink;
    }

    @Override
    public final boolean isOpen() {
        return !this.closed;
    }

    @Override
    public final Timeout timeout() {
        return this.sink.timeout();
    }

    @Override
    public final String toString() {
        return "buffer(" + this.sink + ')';
    }

    @Override
    public final void writeFrom(long j, Buffer buffer) {
        String r;
        buffer.getClass();
        if (!this.closed) {
            // Moves j bytes out of the caller's buffer into this one, then emits any complete
            // segments.
            this.buffer.writeFrom(j, buffer);
            emitCompleteSegments();
            return;
        }
        r = "closed";
        ErrorUtils.illegalState(r);
    }

    public final BufferedSink emitCompleteSegments() {
        String r;
        if (!this.closed) {
            Buffer buffer = this.buffer;
            long completeSegmentBytes = buffer.size;
            if (completeSegmentBytes != 0L) {
                Segment tail = buffer.head.prev;
                int limit = tail.limit;
                // A partially filled tail segment that is still writable stays buffered.
                if (limit < 8192 && tail.owner) {
                    // With size 10000 and a tail at pos 0, limit 1808, the 1808 tail bytes stay
                    // and 8192 are written; 8192 is the full segment size checked above.
                    completeSegmentBytes -= (long) (limit - tail.pos);
                }
            }
            // Nothing is written while every buffered byte sits in the tail, so small writes
            // coalesce.
            if (completeSegmentBytes > 0) {
                this.sink.writeFrom(completeSegmentBytes, buffer);
            }
            return this;
        }
        r = "closed";
        ErrorUtils.illegalState(r);
        return null;
    }

    @Override
    public final void flush() {
        String r;
        if (!this.closed) {
            Buffer buffer = this.buffer;
            long size = buffer.size;
            if (size > 0) {
                // Unlike emitCompleteSegments, this also sends the partial tail before the wrapped
                // sink is flushed.
                this.sink.writeFrom(size, buffer);
            }
            this.sink.flush();
            return;
        }
        r = "closed";
        ErrorUtils.illegalState(r);
    }

    public final BufferedSink writeByte(int i) {
        String r;
        if (!this.closed) {
            this.buffer.appendByte(i);
            emitCompleteSegments();
            return this;
        }
        r = "closed";
        ErrorUtils.illegalState(r);
        return null;
    }

    public final BufferedSink writeInt(int i) {
        String r;
        if (!this.closed) {
            this.buffer.writeInt(i);
            emitCompleteSegments();
            return this;
        }
        r = "closed";
        ErrorUtils.illegalState(r);
        return null;
    }

    @Override
    public final BufferedSink writeUtf8(String str) {
        String r;
        if (!this.closed) {
            this.buffer.appendUtf8(str);
            emitCompleteSegments();
            return this;
        }
        r = "closed";
        ErrorUtils.illegalState(r);
        return null;
    }

    @Override
    public final int write(ByteBuffer byteBuffer) {
        String r;
        byteBuffer.getClass();
        if (!this.closed) {
            int write = this.buffer.write(byteBuffer);
            emitCompleteSegments();
            return write;
        }
        r = "closed";
        ErrorUtils.illegalState(r);
        return 0;
    }

    @Override
    public final void close() {
        Throwable th;
        Sink sink = this.sink;
        if (!this.closed) {
            // Remaining bytes are written first. A failure there is held back so the wrapped sink
            // is still closed.
            try {
                Buffer buffer = this.buffer;
                long j = buffer.size;
                if (j > 0) {
                    sink.writeFrom(j, buffer);
                }
                th = null;
            } catch (Throwable th2) {
                th = th2;
            }
            try {
                sink.close();
            } catch (Throwable th3) {
                // The first failure wins, and a close failure that follows a write failure is
                // dropped.
                if (th == null) {
                    th = th3;
                }
            }
            // Set before rethrowing, so a second close returns at once and does not retry.
            this.closed = true;
            if (th != null) {
                // sneakyThrow always throws, so the throw of its return value never runs.
                throw sneakyThrow(th);
            }
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
