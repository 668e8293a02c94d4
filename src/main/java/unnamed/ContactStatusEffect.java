package unnamed;

/** The contact page's effect: asks for the support status once, so its contact details and hours are current. */
public final class ContactStatusEffect implements TwoArgFunction {
    public final MembershipSyncController controller;
    public final int kind;

    public ContactStatusEffect(MembershipSyncController controller, Object continuation, int kind) {
        this.controller = controller;
        this.kind = kind;
    }

    @Override
    public Object invoke3(Object scope, Object continuation) {
        return DiagnosticsSourceProvider.sourceFor(controller).fetchStatus((kotlin.coroutines.Continuation) continuation);
    }
}
