/*
 * Reads a stream's incoming bytes out of pendingBuffer, blocking on the SegmentOwner's monitor
 * until data arrives, the stream errors, or this source is closed. All buffer and state access
 * happens while holding the owner lock, and close wakes any waiting reader with notifyAll. Each
 * successful read counts its bytes in owner.readBytes. Once half the initial window is
 * unacknowledged, it schedules a window update on the connection. close discards buffered bytes
 * and returns their count to connection flow control.
 */
package unnamed;

import java.io.IOException;
import java.io.InterruptedIOException;
import java.util.Objects;
import java.util.TimeZone;

public final class HttpSource implements Source {
  public final Buffer sourceBuffer;
  public final Buffer pendingBuffer;
  public final long timeout;
  /**
   * When set, reads never wait and never report the owner's error: an empty buffer simply yields
   * -1.
   */
  public boolean reuse;
  /**
   * Set by close under the owner lock; after that, every read throws "stream closed".
   */
  public boolean closed;
  public final SegmentOwner owner;

  public HttpSource(SegmentOwner owner, long timeout, boolean reuse) {
    super();
    this.owner = owner;
    this.timeout = timeout;
    this.reuse = reuse;
    this.sourceBuffer = new Buffer();
    this.pendingBuffer = new Buffer();
  }

  @Override
  public final void close() {
    SegmentOwner owner = this.owner;
    long size;
    synchronized (owner) {
      this.closed = true;
      Buffer pending = this.pendingBuffer;
      size = pending.size;
      // The discarded size is saved so it can be handed to updateFlowControl after the lock is
      // released.
      pending.clear();
      owner.notifyAll();
    }

    if (size > 0L) {
      SegmentOwner current = this.owner;
      TimeZone utc = HttpUtils.UTC;
      current.connection.updateFlowControl(size);
    }

    this.owner.cancelIfNecessary();
  }

  @Override
  public final Timeout timeout() {
    return this.owner.readTimeout;
  }

  @Override
  public final long read(long byteCount, Buffer sink) {
    try {
      sink.getClass();
      if (byteCount >= 0L) {
        int retry;
        IOException error;
        long read;
        do {
          SegmentOwner owner = this.owner;
          synchronized (owner) {
            owner.connection.getClass();
            SinkState sinkState = owner.sink;
            boolean sinkClosed = sinkState.closed;
            retry = 1;
            int timed;
            // The read timeout is armed only when the sink side is closed or finished; otherwise a
            // wait has no timeout.
            if (!sinkClosed && !sinkState.finished) {
              timed = 0;
            } else {
              timed = 1;
            }

            if (timed != 0) {
              owner.readTimeout.enter();
            }

            try {
              // The error is captured but not thrown yet, so bytes already buffered are still
              // delivered. It surfaces only once pendingBuffer is empty.
              if (owner.errorCode() != null && !this.reuse) {
                error = owner.errorException;
                if (error == null) {
                  error = new StreamResetException(Objects.requireNonNull(owner.errorCode()));
                }
              } else {
                error = null;
              }

              if (this.closed) {
                throw new IOException("stream closed");
              }

              Buffer pending = this.pendingBuffer;
              long size = pending.size;
              if (size > 0L) {
                // At most byteCount bytes move: byteCount 8192 with 100 bytes pending reads 100.
                read = pending.read(Math.min(byteCount, size), sink);
                WindowCounter.update(owner.readBytes, read, 0L, 2);
                long unacknowledged = owner.readBytes.unacknowledged();
                // No window update is sent while an error is pending. With an initial window of
                // 65535, an update is queued at 32767 unacknowledged bytes, and those bytes are
                // then recorded as acknowledged.
                if (error == null && unacknowledged >= owner.connection.localSettings.initialWindowSize() / 2) {
                  owner.connection.writeWindowUpdateLater(owner.id, unacknowledged);
                  WindowCounter.update(owner.readBytes, 0L, unacknowledged, 1);
                }

                retry = 0;
              } else {
                if (!this.reuse && error == null) {
                  try {
                    // wait() releases the owner lock, and the loop re-checks closed, error and
                    // buffer after waking. An interrupt is turned into InterruptedIOException with
                    // the thread's interrupt flag restored.
                    owner.wait();
                  } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                    throw new InterruptedIOException();
                  }
                } else {
                  retry = 0;
                }

                read = -1L;
              }
            } finally {
              if (timed != 0) {
                // Runs even when the block throws, so an armed timeout is always exited.
                owner.readTimeout.exit();
              }
            }
          }

          this.owner.connection.listener.getClass();
        } while (retry != 0);

        if (read != -1L) {
          return read;
        }

        // Reaching -1 with an error means the buffer was drained and the stream failed. Without an
        // error, -1 is end of data or reuse mode.
        if (error != null) {
          throw error;
        }

        return -1L;
      }

      Errors.illegalArgument(StringConcat.concat("byteCount < 0: ", byteCount));
      return 0L;
    } catch (Throwable thrown) {
      // Every throwable, including a checked IOException, leaves unchanged through rethrow.
      throw rethrow(thrown);
    }
  }

  // Rethrows checked exceptions without declaring them.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
