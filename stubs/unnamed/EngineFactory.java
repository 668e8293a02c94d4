// Stands in for the HTTP client's OkHttp engine factory (ktor OkHttp).
package unnamed;

public final class EngineFactory implements ClientEngineFactory {
    public static final EngineFactory INSTANCE = new EngineFactory();

    @Override
    public ClientEngine create(ClientEngineConfig config) {
        return new ClientEngine(config);
    }
}
