package unnamed;

/**
 * The update page's leaving actions: kinds 6 and 7 let the desktop and Android panels' download
 * go on in the background; kind 8 (稍后提醒) posts LATER first. Each then leaves the page.
 */
public final class ToggleAction implements ValueProvider {
    public final MembershipSyncController controller;
    public final int kind;

    public ToggleAction(MembershipSyncController controller, int kind) {
        this.controller = controller;
        this.kind = kind;
    }

    @Override
    public Object provideValue() {
        if (kind == 8) {
            controller.appState.events.send(new UpdateDialogMessage(UpdateDialogAction.LATER, false));
        }
        controller.operationQueue.popBackStack();
        return Unit.INSTANCE;
    }
}
