package unnamed;

/** A timeline page's back button (kinds 1 and 3): leaves the page. */
public final class ControllerActionLambda implements Factory {
    public final MembershipSyncController controller;
    public final int kind;

    public ControllerActionLambda(MembershipSyncController controller, int kind) {
        this.controller = controller;
        this.kind = kind;
    }

    @Override
    public Object provideValue() {
        controller.operationQueue.navigateBack();
        return Unit.INSTANCE;
    }
}
