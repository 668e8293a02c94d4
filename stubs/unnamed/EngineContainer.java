// Stands in for the HTTP client's engine service entry (ktor HttpClientEngineContainer).
package unnamed;

public interface EngineContainer {
    ClientEngineFactory getFactory();
}
