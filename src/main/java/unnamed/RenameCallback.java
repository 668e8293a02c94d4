/*
 * Reactivates the account when invoked: provideValue clears the banned flag on the accounts of the
 * controller's app state, cast to TimelineRepository2, and returns Unit as the control's result.
 */
package unnamed;

/** The disabled-account page's prototype control 原型：解除停用: the account is active again. */
public final class RenameCallback implements ValueProvider {
    public final ExportLock lock;
    public final MembershipSyncController controller;
    public final int kind;

    public RenameCallback(ExportLock lock, MembershipSyncController controller, int kind) {
        this.lock = lock;
        this.controller = controller;
        this.kind = kind;
    }

    @Override
    public Object provideValue() {
        ((TimelineRepository2) controller.appState.accounts).setBanned(false);
        return Unit.INSTANCE;
    }
}
