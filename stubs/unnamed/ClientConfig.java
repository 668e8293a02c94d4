// Stands in for the HTTP client's configuration (ktor HttpClientConfig); the app's CacheRegistry extends it with the plugin registry.
package unnamed;

public class ClientConfig {
    public ClientEngineConfig engineConfig = new ClientEngineConfig();

    public final void engineConfig(ClientEngineConfig config) {
        this.engineConfig = config;
    }
}
