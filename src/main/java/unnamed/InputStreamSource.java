package unnamed;

import java.io.IOException;
import java.io.InputStream;

/** Source that reads from an InputStream. **/
public final class InputStreamSource implements su3 {

  public final InputStream input;
  public final zc4 timeout;

  public InputStreamSource(InputStream input, zc4 timeout) {
    this.input = input;
    this.timeout = timeout;
  }

  @Override
  public final void close() throws IOException {
    this.input.close();
  }

  @Override
  public final zc4 f() {
    return this.timeout;
  }

  @Override
  public final long q(long byteCount, st sink) {
    try {
      if (byteCount == 0L) {
        return 0L;
      } else if (byteCount < 0L) {
        // A negative byteCount is reported and treated as a zero-byte read instead of throwing.
        ErrorReporter.report(Utils.concat("byteCount < 0: ", byteCount));
        return 0L;
      } else {
        try {
          this.timeout.f();
          cg3 segment = sink.E(1);
          // Copies no more than the room left before offset 8192. With c = 8000 and byteCount
          // 1000, at most 192 bytes are copied.
          int maxToCopy = (int) Math.min(byteCount, 8192 - segment.c);
          int bytesRead = this.input.read(segment.a, segment.c, maxToCopy);

          // Input exhausted: recycle the segment if nothing was written to it
          if (bytesRead == -1) {
              if (segment.b == segment.c) {
                 sink.f = segment.a();
                 fg3.a(segment);
              }
              return -1L;
          }

          // The segment limit and the sink size advance by the same amount so they stay in step.
          segment.c += bytesRead;
          long size = sink.g;
          long read = bytesRead;
          sink.g = size + read;
          return read;
        } catch (AssertionError e) {
          // Only AssertionErrors matched by gr4.a become IOException, and all others are rethrown
          // unchanged.
          if (gr4.a(e)) {
            throw new IOException(e);
          }
          throw e;
        }
      }
    } catch (Throwable thrown) {
      // q declares no checked exceptions, so an IOException escapes unchecked.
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
