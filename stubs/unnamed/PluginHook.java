// Stands in for ktor's client plugin hook: installs a handler on a client.
package unnamed;

public interface PluginHook {
    void install(HttpClient httpClient, Object handler);
}
