// Stands in for the HTTP client's engine capability keys (ktor HttpClientEngineCapability).
package unnamed;

public enum HandlerType {
    DEFAULT
}
