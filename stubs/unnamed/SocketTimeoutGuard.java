// Stands in for okio's socket timeout: an AsyncTimeout that closes the socket when the deadline passes.
package unnamed;

import java.io.IOException;
import java.net.Socket;
import java.net.SocketTimeoutException;

public final class SocketTimeoutGuard extends okio.AsyncTimeout {
    public final Socket socket;

    public SocketTimeoutGuard(Socket socket) {
        this.socket = socket;
    }

    @Override
    public IOException newTimeoutException(IOException cause) {
        SocketTimeoutException e = new SocketTimeoutException("timeout");
        if (cause != null) {
            e.initCause(cause);
        }
        return e;
    }

    @Override
    protected void timedOut() {
        try {
            socket.close();
        } catch (Exception ignored) {
            // A socket that fails to close is left to its owner.
        }
    }
}
