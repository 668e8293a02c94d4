package unnamed;

/** The hook that runs when a request is rendered, before it is sent. */
public final class RenderHooks {
    public static final PluginHook render = MultiKindPolicy.oneKind;

    private RenderHooks() {
    }
}
