package unnamed;

/**
 * One Function1 whose behaviour depends on kind; target is what that kind works on.
 */
public final class DispatchingCallback implements UnaryFunction, SuspendFunction1, android.window.OnBackInvokedCallback {
    public final int kind;
    public final Object target;

    public DispatchingCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object invoke(Object obj) {
        switch (this.kind) {
            case 17: {
                // Installs the plugin on the client with the configuration registered for its key,
                // and keeps the prepared plugin in the client's installed-plugin attributes.
                PluginDescriptor plugin = (PluginDescriptor) this.target;
                HttpClient client = (HttpClient) obj;
                AttributeMap installed = (AttributeMap) client.attributes.getOrCreate(InstalledPlugins.key, AttributeMap::new);
                Object prepared = plugin.prepare((UnaryFunction) client.config.configFor(plugin.getKey()));
                plugin.install(prepared, client);
                installed.put(plugin.getKey(), prepared);
                return Unit.INSTANCE;
            }
            case 10: {
                // A flow layout's placement: each line's measured row places its own children.
                Listeners lines = (Listeners) this.target;
                for (int i = 0; i < lines.size; i++) {
                    ((MeasureResult) lines.content[i]).placeChildren();
                }
                return Unit.INSTANCE;
            }
            case 15:
                // Fills the whole draw area with the target brush.
                DrawScope.drawRect((DrawScope) obj, (DrawBlock) this.target, 0L, 0L, 1.0f, null, 30);
                return Unit.INSTANCE;
            case 14:
                // A vector group's listener: a change in a child is a change in the group, passed on to its owner.
                ((VNode) this.target).invalidate();
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("DispatchingCallback kind " + this.kind);
        }
    }

    /** Kind 1: the back callback BackCallbackHandler registers on API 33; a back gesture is dispatched to it. */
    @Override
    public void onBackInvoked() {
        if (this.kind != 1) {
            throw new IllegalStateException("DispatchingCallback kind " + this.kind);
        }
        ((BackCallbackBase) this.target).dispatchOnCompleted();
    }
}
