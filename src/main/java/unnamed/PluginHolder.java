package unnamed;

/**
 * The HTTP client's built-in plugins under one class; kind 29 is HttpSend, which keeps the send
 * interceptors that HttpStatement runs around the engine call.
 */
public final class PluginHolder implements PluginDescriptor {
    public final int kind;

    public PluginHolder(int kind) {
        this.kind = kind;
    }

    @Override
    public AttributeKey getKey() {
        return HttpSendSupport.key;
    }

    @Override
    public Object prepare(UnaryFunction configure) {
        // HttpSend has no settings of its own here.
        return new HttpSendSupport();
    }

    @Override
    public void install(Object plugin, HttpClient client) {
    }

    @Override
    public String toString() {
        return getKey().name;
    }
}
