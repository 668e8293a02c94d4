// Stands in for the HTTP client's engine factory (ktor HttpClientEngineFactory).
package unnamed;

public interface ClientEngineFactory {
    ClientEngine create(ClientEngineConfig config);
}
