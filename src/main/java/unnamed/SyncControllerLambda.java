package unnamed;

/**
 * The home header's taps on the controller: 10 opens 设置, where the home's order and archived timelines are chosen
 * (the summary line shows both), 11 opens search.
 */
public final class SyncControllerLambda implements ValueProvider {
    public final MembershipSyncController controller;
    public final int kind;

    public SyncControllerLambda(MembershipSyncController controller, int kind) {
        this.controller = controller;
        this.kind = kind;
    }

    @Override
    public Object provideValue() {
        this.controller.operationQueue.navigate(this.kind == 10 ? SettingsRoute.INSTANCE : SearchDestination.INSTANCE);
        return Unit.INSTANCE;
    }
}
