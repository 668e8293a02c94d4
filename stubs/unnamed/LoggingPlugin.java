// Stands in for ktor's Logging plugin: each request goes to the configured logger before it is sent.
package unnamed;

public final class LoggingPlugin implements PluginDescriptor {
    public static final LoggingPlugin plugin = new LoggingPlugin();
    public static final AttributeKey key = new AttributeKey("ClientLogging",
            new TypeInfo(ClassReferences.classOf(RequestDefaults.class), false, null));

    @Override
    public AttributeKey getKey() {
        return key;
    }

    @Override
    public Object prepare(UnaryFunction configure) {
        RequestDefaults config = new RequestDefaults();
        if (configure != null) {
            configure.invoke(config);
        }
        return config;
    }

    @Override
    public void install(Object plugin, HttpClient client) {
        Logger2 logger = ((RequestDefaults) plugin).logger;
        // Each request is logged only at info, as "REQUEST: " and its context; ktor's Logging also
        // logs responses and follows its configured level.
        client.requestPipeline.intercept(PipelinePhases.interceptPhase, (call, subject, continuation) -> {
            logger.info("REQUEST: " + ((Pipeline.Call) call).context);
            return Unit.INSTANCE;
        });
    }
}
