/*
 * prepare builds a TimeoutConfig and lets the optional configure block fill it. install then adds
 * an interceptor to the client's request pipeline, which merges each request's own TimeoutConfig
 * attribute into a copy and hands it to applyTimeout. The merge goes field by field. With a
 * configured request limit of 30000 and a request that sets only connectTimeoutMillis, the
 * request's connect value is used alongside the configured request and socket values.
 */
package unnamed;

/**
 * Request timeouts: the configured limits go on every request, and a limit the request sets itself
 * wins over the configured one.
 */
public final class TimeoutPlugin implements PluginDescriptor {
    public static final TimeoutPlugin plugin = new TimeoutPlugin();
    public static final AttributeKey key = new AttributeKey("TimeoutPlugin",
            new TypeInfo(ClassReferences.classOf(TimeoutConfig.class), false, null));

    @Override
    public AttributeKey getKey() {
        return key;
    }

    @Override
    public Object prepare(UnaryFunction configure) {
        TimeoutConfig config = new TimeoutConfig();
        if (configure != null) {
            configure.invoke(config);
        }
        return config;
    }

    @Override
    public void install(Object plugin, HttpClient client) {
        TimeoutConfig config = (TimeoutConfig) plugin;
        client.requestPipeline.intercept(PipelinePhases.interceptPhase, (call, subject, continuation) -> {
            AttributeHolder request = (AttributeHolder) ((Pipeline.Call) call).context;
            // getOrNull gives null when the request set no timeouts, and then all three values
            // come from config.
            TimeoutConfig own = (TimeoutConfig) request.attributes.getOrNull(TimeoutConfig.KEY);
            TimeoutConfig merged = new TimeoutConfig();
            merged.requestTimeoutMillis = own != null && own.requestTimeoutMillis != null ? own.requestTimeoutMillis : config.requestTimeoutMillis;
            merged.connectTimeoutMillis = own != null && own.connectTimeoutMillis != null ? own.connectTimeoutMillis : config.connectTimeoutMillis;
            merged.socketTimeoutMillis = own != null && own.socketTimeoutMillis != null ? own.socketTimeoutMillis : config.socketTimeoutMillis;
            request.applyTimeout(merged);
            return Unit.INSTANCE;
        });
    }
}
