package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.net.Socket;

/** Reads what the peer sends on a dispatcher's socket; closing it closes the socket. */
public final class SocketSource implements DataSource {
    public final Dispatcher socket;
    public final InputStream in;

    public SocketSource(Dispatcher socket) throws IOException {
        this.socket = socket;
        this.in = ((Socket) socket.primary).getInputStream();
    }

    public int read(byte[] target, int offset, int count) throws IOException {
        return in.read(target, offset, count);
    }

    @Override
    public void close() throws IOException {
        socket.cancel();
    }
}
