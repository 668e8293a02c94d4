// Stands in for the HTTP client's configuration (ktor HttpClientConfig).
package unnamed;

public final class ClientConfig {
    public ClientEngineConfig engineConfig = new ClientEngineConfig();

    public final void engineConfig(ClientEngineConfig config) {
        this.engineConfig = config;
    }
}
