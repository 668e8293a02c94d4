/*
 * Forwards writes and flushes to the buffered sink of the owner's connection until it is closed.
 * Its timeout wraps the timeout of the sink underneath. close flushes once and detaches that
 * timeout by swapping in TimeoutPolicy.NONE. It then clears the old deadline and timeout and
 * records state 3 on the owner.
 */
package unnamed;

public final class ForwardingSink implements ByteSink {
    public final DelegatingTimeout forwardingTimeout;
    public final SinkOwner owner;
    /**
     * Set once by close and never cleared; write and flush check it first.
     */
    public boolean closed;

	public ForwardingSink(final SinkOwner sinkOwner) {
    	this.owner = sinkOwner;
		this.forwardingTimeout = new DelegatingTimeout(((BufferedOutput) sinkOwner.connection.sink).sink.getTimeout());
	}

	@Override
	public void write(final long byteCount, final SegmentBuffer source) {
		if (!this.closed) {
			// Rejects a byteCount larger than source.size before anything is forwarded.
			RangeChecks.checkOffsetAndCount(source.size, 0L, byteCount);
			((BufferedOutput) this.owner.connection.sink).write(byteCount, source);
			return;
		}
		// A write after close reports "closed" instead of forwarding, while a flush after close
		// does nothing.
		ErrorReporter.report("closed");
	}

	@Override
	public TimeoutPolicy getTimeout() {
		return this.forwardingTimeout;
	}

	@Override
	public void flush() {
		if (!this.closed) {
			((BufferedOutput) this.owner.connection.sink).flush();
		}
	}

	@Override
	public void close() {
		if (this.closed) {
			// A second close returns at once, so the flush, the timeout detach and the state
			// change each happen once.
			return;
		}
		this.closed = true;
		final SinkOwner owner = this.owner;
		((BufferedOutput) owner.connection.sink).flush();
		final DelegatingTimeout forwardingTimeout = this.forwardingTimeout;
		final TimeoutPolicy timeout = forwardingTimeout.delegate;
		// The swap comes first, so the forwarding timeout no longer points at the old policy while
		// that policy is cleared.
		forwardingTimeout.delegate = TimeoutPolicy.NONE;
		timeout.clearDeadline();
		timeout.clearTimeout();
		owner.state = 3;
	}

}
