/*
 * Writes a chunked-transfer body onto the buffered output of the owner's exchange. Each write
 * frames its bytes as a hex length line, the data and a CRLF. Close appends the zero-length
 * terminating chunk, flushes, detaches the timeout and sets the owner's state to 3.
 */
package unnamed;

public final class ChunkedBodySink implements ByteSink {

  public final PageTitle owner;
  public final DelegatingTimeout sink;
  public boolean closed;

  public ChunkedBodySink(PageTitle source) {
    this.owner = source;
    BufferedOutput output = (BufferedOutput) source.exchange.bufferedSink;
    ByteSink sink = output.sink;
    TimeoutPolicy timeout = sink.timeout();
    // The underlying sink's timeout is wrapped so that close can swap the delegate out without
    // touching the underlying sink.
    this.sink = new DelegatingTimeout(timeout);
  }

  @Override
  public final void write(long byteCount, SegmentBuffer source) {
    if (!this.closed) {
      // An empty write emits nothing, because a zero-length chunk would be read as the end of the
      // body.
      if (byteCount == 0L) {
        return;
      }

      BufferedOutput output = (BufferedOutput) this.owner.exchange.bufferedSink;
      if (!output.closed) {
        // chunk framing: hex length, CRLF, data, CRLF
        SegmentBuffer buffer = output.buffer;
        // The length is written in hex, so 300 bytes become "12c".
        buffer.writeHexLong(byteCount);
        output.emitCompleteSegments();
        output.writeUtf8("\r\n");
        output.write(byteCount, source);
        output.writeUtf8("\r\n");
        return;
      }

      // This is reached when the owner's output is already closed, even though this sink is still
      // open.
      ErrorReporter.fail("closed");
    } else {
      ErrorReporter.fail("closed");
    }
  }

  @Override
  public final synchronized void close() {
    // A repeated close returns early, so the terminating chunk is written only once.
    if (this.closed) {
      return;
    }

    this.closed = true;
    BufferedOutput output = (BufferedOutput) this.owner.exchange.bufferedSink;
    output.writeUtf8("0\r\n\r\n");
    output = (BufferedOutput) this.owner.exchange.bufferedSink;
    output.flush();
    DelegatingTimeout timeout = this.sink;
    TimeoutPolicy previous = timeout.delegate;
    // The delegate is set to NONE before the old policy's deadline and timeout are cleared.
    timeout.delegate = TimeoutPolicy.NONE;
    previous.clearDeadline();
    previous.clearTimeout();
    this.owner.state = 3;
  }

  @Override
  public final TimeoutPolicy timeout() {
    return this.sink;
  }

  @Override
  public final synchronized void flush() {
    // Once closed, flush does nothing instead of touching the shared output.
    if (this.closed) {
      return;
    }

    BufferedOutput output = (BufferedOutput) this.owner.exchange.bufferedSink;
    output.flush();
  }
}
