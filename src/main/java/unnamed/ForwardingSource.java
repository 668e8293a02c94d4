/*
 * An abstract Source that reads a connection's response body from the connection's underlying
 * source and exposes a timeout that delegates to that source's timeout. Subclasses call
 * completeBody when the body ends. read calls it itself with truncated trailers when the
 * underlying read throws an IOException. Completion detaches the timeout, moves the connection's
 * state from 5 to 6 and passes any trailers to the client's cookie jar.
 */
package unnamed;

import java.io.IOException;

public abstract class ForwardingSource implements Source {
    public boolean closed;
    /**
     * Wraps the underlying source's timeout so completeBody can detach it without touching the
     * source itself.
     */
    public final DelegatingTimeout idleTimeout;

    public final LifecycleEvent connection;
    public final Owner owner;

    public ForwardingSource(final LifecycleEvent connection, final Owner owner) {
        // getClass on a null owner throws NullPointerException, so a null owner is rejected before
        // any field is set.
        owner.getClass();
        this.connection = connection;
        this.owner = owner;
        this.idleTimeout = new DelegatingTimeout(((RealSource) connection.streams.source).source.timeout());
    }

    // 读取结束时调用：状态须为 5，置为 6，解除超时委托并交出 trailers
    public final void completeBody(final Headers2 trailers) {
        trailers.getClass();

        final LifecycleEvent connection = this.connection;
        final int state = connection.state;
        // A second completion does nothing, so both the end of the body and a failed read can call
        // this safely in either order.
        if (state == 6) {
            return;
        }
        if (state != 5) {
            throw new IllegalStateException("state: " + connection.state);
        }

        final DelegatingTimeout timeout = this.idleTimeout;
        final Timeout delegate = timeout.delegate;
        // Timeout.NONE is swapped in before the old delegate is cleared, so reads through
        // idleTimeout after completion see no deadline.
        timeout.delegate = Timeout.NONE;
        delegate.clearDeadline();
        delegate.clearTimeout();

        connection.state = 6;
        // Trailers are forwarded only when there is at least one, the connection has a client, and
        // that client has a cookie jar.
        if (trailers.size() > 0) {
            final HttpClient client = connection.client;
            if (client != null) {
                final CookieStore cookieJar = client.cookieJar;
                if (cookieJar != null) {
                    HeaderReceiver.receiveHeaders(cookieJar, this.owner, trailers);
                }
            }
        }
    }

    @Override
    public final Timeout timeout() {
        return this.idleTimeout;
    }

    @Override
    public long read(final long byteCount, final Buffer sink) {
        try {
            final LifecycleEvent connection = this.connection;
            sink.getClass();
            try {
                // 让编译器接受下面对 IOException 的捕获
                if (false) {
                    throw (IOException) null;
                }
                return ((RealSource) connection.streams.source).read(byteCount, sink);
            } catch (IOException e) {
                // The connection is barred from new exchanges and completed with truncated
                // trailers before the original exception is rethrown. If the state is neither 5
                // nor 6, the IllegalStateException from completeBody propagates in its place.
                connection.carrier.noNewExchanges();
                completeBody(LifecycleEvent.TRUNCATED_TRAILERS);
                throw e;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // 不声明受检异常地原样抛出
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        throw (T) thrown;
    }
}
