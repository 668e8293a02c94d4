// Stands in for the HTTP client side of a pending-operations queue, over the client's configuration.
package unnamed;

public final class ClientAdapter implements OpsClient {
    public final int kind;
    public final ClientConfig config;

    public ClientAdapter(int kind, ClientConfig config) {
        this.kind = kind;
        this.config = config;
    }
}
