package unnamed;

import java.util.ArrayList;

/**
 * What a plugin's body is handed when the plugin is installed on a client: the client, the
 * plugin's configuration, and the hooks the body asks for with their handlers.
 */
public final class PluginBuilder {
    public final AttributeKey key;
    public final HttpClient client;
    public final Object config;
    public final ArrayList<Object[]> hooks = new ArrayList<>();

    public PluginBuilder(AttributeKey key, HttpClient client, Object config) {
        this.key = key;
        this.client = client;
        this.config = config;
    }

    /** Asks for handler to run at hook; hooks are installed in the order asked, after the body has run. */
    public final void on(PluginHook hook, Object handler) {
        hooks.add(new Object[]{hook, handler});
    }

    /** A plugin made from a name, a configuration factory and a body that asks for hooks. */
    public static final class Plugin implements PluginDescriptor {
        public final AttributeKey key;
        public final kotlin.jvm.functions.Function0 createConfig;
        public final kotlin.jvm.functions.Function1 body;

        public Plugin(String name, kotlin.jvm.functions.Function0 createConfig, kotlin.jvm.functions.Function1 body) {
            this.key = new AttributeKey(name, new TypeInfo(ClassReferences.classOf(Object.class), false, null));
            this.createConfig = createConfig;
            this.body = body;
        }

        @Override
        public AttributeKey getKey() {
            return key;
        }

        @Override
        public Object prepare(UnaryFunction configure) {
            Object config = createConfig.invoke();
            if (configure != null) {
                configure.invoke(config);
            }
            return config;
        }

        @Override
        public void install(Object config, HttpClient client) {
            PluginBuilder builder = new PluginBuilder(key, client, config);
            body.invoke(builder);
            for (Object[] hook : builder.hooks) {
                ((PluginHook) hook[0]).install(client, hook[1]);
            }
        }

        @Override
        public String toString() {
            return key.name;
        }
    }
}
