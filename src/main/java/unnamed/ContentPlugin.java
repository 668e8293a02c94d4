package unnamed;

/**
 * Content negotiation: request bodies are encoded and response bodies decoded by the registered
 * converters (the app's JSON), as FunctionDispatcher kind 4 sets up.
 */
public final class ContentPlugin {
    public static final PluginDescriptor plugin = new PluginBuilder.Plugin("ContentNegotiation", SetHolder::new, new FunctionDispatcher(4));
}
