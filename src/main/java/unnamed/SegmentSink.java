/*
 * Collects written data in buffer and sends it over connection in chunks limited by connection.j
 * minus connection.i. C and flush drain the buffer through flushChunk. flushChunk waits on the
 * connection's monitor for room, reserves a chunk under the lock and passes it to connection.g.l
 * outside it. close sends what is left, or an empty final call, with the finish flag, then sets
 * closed and wakes waiting writers.
 */
package unnamed;

import java.io.InterruptedIOException;
import java.util.TimeZone;

public final class SegmentSink implements ds3 {
    public boolean closed;
    public final SinkConnection connection;
    public final boolean outFinished;
    public final st buffer;

    public SegmentSink(SinkConnection connection, boolean outFinished) {
        this.connection = connection;
        this.outFinished = outFinished;
        this.buffer = new st();
    }

    @Override
    public final void C(long j, st source) {
        TimeZone timeZone = jr4.a;
        st pending = this.buffer;
        pending.C(j, source);
        // Sends only while buffer.g is at least 16384, so a smaller remainder stays buffered until
        // flush or close.
        while (pending.g >= 16384L) {
            flushChunk(false);
        }
    }

    @Override
    public final void close() {
        boolean noError;
        SinkConnection stream = this.connection;
        TimeZone timeZone = jr4.a;
        synchronized (stream) {
            // closed is read under the connection's monitor, as flushChunk reads it; noError
            // records whether stream.h() was null at this point.
            if (this.closed) {
                return;
            }
            noError = stream.h() == null;
        }
        SinkConnection current = this.connection;
        // Unless connection.n.f is set, buffered data is sent with finish true, which only the
        // chunk that empties the buffer carries. With nothing buffered and noError, a zero-length
        // call with finish true is made instead.
        if (!current.n.f) {
            if (this.buffer.g > 0L) {
                while (this.buffer.g > 0L) {
                    flushChunk(true);
                }
            } else if (noError) {
                current.g.l(current.f, true, null, 0L);
            }
        }
        SinkConnection lock = this.connection;
        synchronized (lock) {
            // notifyAll wakes any flushChunk caller waiting for room, and its loop then exits
            // because closed is true.
            this.closed = true;
            lock.notifyAll();
        }
        this.connection.g.B.flush();
        this.connection.a();
    }

    // Waits for send window, then writes as much of the buffer as the window allows
    public final void flushChunk(boolean finish) {
        try {
            SinkConnection stream = this.connection;
            long toWrite;
            boolean finishing;
            synchronized (stream) {
                stream.p.h();
                try {
                    // Waits while stream.i has reached stream.j, unless outFinished, closed or a
                    // non-null stream.h() ends the wait. An interruption restores the thread's
                    // interrupt flag and becomes InterruptedIOException. p.k() runs in finally
                    // even when waiting fails.
                    while (stream.i >= stream.j && !this.outFinished && !this.closed && stream.h() == null) {
                        try {
                            stream.wait();
                        } catch (InterruptedException e) {
                            Thread.currentThread().interrupt();
                            throw new InterruptedIOException();
                        }
                    }
                } finally {
                    stream.p.k();
                }
                stream.c();
                // Sends the smaller of the room and buffer.g, reserving it in stream.i before
                // leaving the lock. With j 65535, i 60000 and 16384 buffered, 5535 go now and the
                // rest waits.
                toWrite = Math.min(stream.j - stream.i, this.buffer.g);
                stream.i += toWrite;
                // finish is passed on only when this chunk takes everything buffered, so a partial
                // chunk never carries it.
                finishing = finish && toWrite == this.buffer.g;
            }
            this.connection.p.h();
            try {
                SinkConnection current = this.connection;
                // Called outside the synchronized block, bracketed by p.h() and p.k().
                current.g.l(current.f, finishing, this.buffer, toWrite);
            } finally {
                this.connection.p.k();
            }
        } catch (Throwable thrown) {
            // Every Throwable from the block is rethrown as is, not wrapped.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final IoTimeout f() {
        // Returns the same p object that brackets the waits and writes.
        return this.connection.p;
    }

    @Override
    public final void flush() {
        SinkConnection stream = this.connection;
        TimeZone timeZone = jr4.a;
        synchronized (stream) {
            stream.c();
        }
        // After stream.c() under the lock, sends the buffer in chunks and calls
        // connection.g.B.flush() after each one; finish is never set here.
        while (this.buffer.g > 0L) {
            flushChunk(false);
            this.connection.g.B.flush();
        }
    }

    // Rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
