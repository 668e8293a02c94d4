package unnamed;

import java.io.IOException;
import java.io.InputStream;

/** Source that reads from an InputStream. **/
public final class InputStreamSource implements okio.Source {

  public final InputStream input;
  public final okio.Timeout timeout;

  public InputStreamSource(InputStream input, okio.Timeout timeout) {
    this.input = input;
    this.timeout = timeout;
  }

  public InputStreamSource(InputStream input) {
    this(input, new okio.Timeout());
  }

  @Override
  public final void close() throws IOException {
    this.input.close();
  }

  @Override
  public final okio.Timeout timeout() {
    return this.timeout;
  }

  @Override
  public final long read(okio.Buffer sink, long byteCount) {
    try {
      if (byteCount == 0L) {
        return 0L;
      } else if (byteCount < 0L) {
        // A negative byteCount is reported and treated as a zero-byte read instead of throwing.
        ErrorReporter.report(Utils.concat("byteCount < 0: ", byteCount));
        return 0L;
      } else {
        try {
          this.timeout.throwIfReached();
          okio.Segment segment = sink.writableSegment$okio(1);
          // Copies no more than the room left before offset 8192. With limit = 8000 and byteCount
          // 1000, at most 192 bytes are copied.
          int maxToCopy = (int) Math.min(byteCount, 8192 - segment.limit);
          int bytesRead = this.input.read(segment.data, segment.limit, maxToCopy);

          // Input exhausted: recycle the segment if nothing was written to it
          if (bytesRead == -1) {
              if (segment.pos == segment.limit) {
                 sink.head = segment.pop();
                 okio.SegmentPool.recycle(segment);
              }
              return -1L;
          }

          // The segment limit and the sink size advance by the same amount so they stay in step.
          segment.limit += bytesRead;
          long size = sink.size();
          long read = bytesRead;
          sink.setSize$okio(size + read);
          return read;
        } catch (AssertionError e) {
          // Only AssertionErrors okio takes for Android's getsockname failure become IOException, and all others are rethrown
          // unchanged.
          if (okio.Okio.isAndroidGetsocknameError(e)) {
            throw new IOException(e);
          }
          throw e;
        }
      }
    } catch (Throwable thrown) {
      // read declares no checked exceptions, so an IOException escapes unchecked.
      throw sneakyThrow(thrown);
    }
  }

  @Override
  public final String toString() {
    return "source(" + this.input + ')';
  }

  // Rethrows a checked exception without declaring it
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
