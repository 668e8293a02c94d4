package unnamed;

/**
 * An HTTP client plugin: its key, the plugin made from its configuration, and how it hooks into a
 * client.
 */
public interface PluginDescriptor {
    AttributeKey getKey();

    Object prepare(UnaryFunction configure);

    void install(Object plugin, HttpClient client);
}
