package unnamed;

/**
 * An action over the screens' controller, chosen by kind. Kind 12 is the first-run guide's 先跳过，去首页看看: home.
 * Kinds 3 and 4 are the membership debug panel's 在线 and 离线 chips over its demo repository.
 */
public final class ControllerAction implements ValueProvider {
    public final MembershipSyncController controller;
    public final TimelineRepository2 repository;
    public final int kind;

    public ControllerAction(MembershipSyncController controller, int kind) {
        this.controller = controller;
        this.repository = null;
        this.kind = kind;
    }

    public ControllerAction(TimelineRepository2 repository, int kind) {
        this.controller = null;
        this.repository = repository;
        this.kind = kind;
    }

    @Override
    public Object provideValue() {
        if (kind == 3 || kind == 4) {
            repository.setOnline(kind == 3);
            return Unit.INSTANCE;
        }
        if (kind != 12) {
            throw new IllegalStateException("ControllerAction has no body for kind " + kind);
        }
        controller.operationQueue.pageMode.setValue(PageMode.HOME);
        controller.operationQueue.resetTo(MainRoute.INSTANCE);
        return Unit.INSTANCE;
    }
}
