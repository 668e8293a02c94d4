package unnamed;

/** The about page's effect: checks for an update once, so the version row shows the latest state. */
public final class AboutEffect implements TwoArgFunction {
    public final MembershipSyncController controller;
    public final int kind;

    public AboutEffect(MembershipSyncController controller, Object continuation, int kind) {
        this.controller = controller;
        this.kind = kind;
    }

    @Override
    public Object invoke3(Object scope, Object continuation) {
        UpdateSource source = controller.appState.updateSource;
        return source == null ? Unit.INSTANCE : source.checkLatest((kotlin.coroutines.Continuation) continuation);
    }
}
