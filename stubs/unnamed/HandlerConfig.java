// Stands in for the HTTP client's per-request engine capability setting (ktor HttpClientEngineCapability value).
package unnamed;

public interface HandlerConfig {
}
