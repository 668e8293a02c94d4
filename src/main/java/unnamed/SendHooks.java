package unnamed;

/** The hooks around the send itself: the handler is handed the sender and the request and gives the call. */
public final class SendHooks {
    public static final PluginHook send = MultiKindPolicy.zeroKind;
    public static final PluginHook afterSend = MultiKindPolicy.zeroKind;

    private SendHooks() {
    }
}
