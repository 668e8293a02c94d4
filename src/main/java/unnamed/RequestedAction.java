package unnamed;

/**
 * A page's effect that runs the page's action once when the catalogue scenario asked for it
 * (MembershipSyncController.setErrorMessage with the action's key). kind picks the key.
 */
public final class RequestedAction implements TwoArgFunction {
    private static final String[] KEYS = {"about-thumbhash", "banned-logout", "me-logout", "profile-save", "profile-avatar"};

    public final MembershipSyncController controller;
    public final ValueProvider action;
    public final int kind;

    public RequestedAction(MembershipSyncController controller, ValueProvider action, Object unused, int kind) {
        this.controller = controller;
        this.action = action;
        this.kind = kind;
    }

    @Override
    public Object invoke3(Object scope, Object continuation) {
        if (controller.clearErrorIf(KEYS[kind])) {
            action.provideValue();
        }
        return Unit.INSTANCE;
    }
}
