package unnamed;

import java.io.IOException;
import java.net.ProtocolException;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

public final class FixedLengthSource extends ForwardingSource {
    public final Exchange exchange;
    public long remaining;

    public FixedLengthSource(Exchange exchange, Source delegate, long remaining) {
        super(exchange, delegate);
        delegate.getClass();
        this.exchange = exchange;
        this.remaining = remaining;
        if (remaining == 0) {
            completeBody(Headers2.EMPTY);
        }
    }

    @Override
    public final void close() {
        if (this.closed) {
            return;
        }
        if (this.remaining != 0) {
            TimeZone timeZone = Util.UTC;
            TimeUnit.MILLISECONDS.getClass();
            boolean success = false;
            try {
                success = Util.discard(this, 100);
            } catch (Exception e) {
                // Only I/O failures are swallowed; the discard call may throw them undeclared.
                if (!(e instanceof IOException)) {
                    throw e;
                }
            }
            if (!success) {
                this.exchange.connection.cancel();
                completeBody(Exchange.FAILED);
            }
        }
        this.closed = true;
    }

    @Override
    public final long read(long byteCount, Buffer sink) {
        sink.getClass();
        if (byteCount < 0) {
            ErrorReporter.reportError(Utils.concat("byteCount < 0: ", byteCount));
            return 0L;
        } else if (this.closed) {
            ErrorReporter.reportState("closed");
            return 0L;
        } else {
            long bytesRead = this.remaining;
            if (bytesRead == 0) {
                return -1L;
            }
            long result = super.read(Math.min(bytesRead, byteCount), sink);
            if (result == -1) {
                this.exchange.connection.cancel();
                ProtocolException e = new ProtocolException("unexpected end of stream");
                completeBody(Exchange.FAILED);
                throw sneakyThrow(e);
            }
            long newRemaining = this.remaining - result;
            this.remaining = newRemaining;
            if (newRemaining == 0) {
                completeBody(Headers2.EMPTY);
                return result;
            }
            return result;
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
