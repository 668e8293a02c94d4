package unnamed;

/**
 * The API client's plugin settings (DispatchFunction3 kind 11): kind 26 sets the timeouts of every
 * request, kind 27 the logging.
 */
public final class DispatchAction implements UnaryFunction {
    public final int kind;
    public final ApiClient apiClient;

    public DispatchAction(int kind, Object apiClient) {
        this.kind = kind;
        this.apiClient = (ApiClient) apiClient;
    }

    @Override
    public Object invoke(Object config) {
        if (kind == 26) {
            // The same connect and socket limits as the client's long requests, with the overall
            // request limit left to the request.
            TimeoutConfig timeout = (TimeoutConfig) config;
            timeout.connectTimeoutMillis = TimeoutConfig.checkTimeout(15000L);
            timeout.socketTimeoutMillis = TimeoutConfig.checkTimeout(30000L);
        }
        // Kind 27 keeps the logging plugin's own logger.
        return Unit.INSTANCE;
    }
}
