package unnamed;

/** The hooks of a request on its way out: setup runs on the request being built, transform on a body. */
public final class RequestHooks {
    public static final PluginHook setup = MultiKindPolicy.oneKind;
    public static final PluginHook transform = MultiKindPolicy.sendPhase;

    private RequestHooks() {
    }
}
