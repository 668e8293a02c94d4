// Stands in for the HTTP client's configuration (ktor HttpClientConfig); the app's CacheRegistry extends it with the plugin registry.
package unnamed;

public class ClientConfig {
    public ClientEngineConfig engineConfig = new ClientEngineConfig();

    public final void engineConfig(ClientEngineConfig config) {
        this.engineConfig = config;
    }

    /** Installs the registered plugins on a new client; CacheRegistry runs its pending installers. */
    public void install(HttpClient client) {
    }

    /** The configuration block registered for a plugin key, or null. */
    public Object configFor(Object key) {
        return null;
    }
}
