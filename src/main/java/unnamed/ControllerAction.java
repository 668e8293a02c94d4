package unnamed;

/** An action over the screens' controller, chosen by kind. Kind 12 is the first-run guide's 先跳过，去首页看看: home. */
public final class ControllerAction implements ValueProvider {
    public final MembershipSyncController controller;
    public final int kind;

    public ControllerAction(MembershipSyncController controller, int kind) {
        this.controller = controller;
        this.kind = kind;
    }

    @Override
    public Object provideValue() {
        if (kind != 12) {
            throw new IllegalStateException("ControllerAction has no body for kind " + kind);
        }
        controller.operationQueue.pageMode.setValue(PageMode.HOME);
        controller.operationQueue.resetTo(MainRoute.INSTANCE);
        return Unit.INSTANCE;
    }
}
