/*
 * Callback that sends an UpdateDialogMessage, built from config and flag, to the controller's
 * app-state event channel, then runs the wrapped callback. The two mode branches do the same steps
 * in the same order, so mode does not change the result.
 */
package unnamed;

public final class SwitchedTask implements ValueProvider {
    public final UpdateDialogAction config;
    public final boolean flag;
    public final ValueProvider callback;
    public final MembershipSyncController controller;
    public final int mode;

    public SwitchedTask(MembershipSyncController controller, UpdateDialogAction config, boolean flag, ValueProvider callback, int mode) {
        this.mode = mode;
        this.controller = controller;
        this.config = config;
        this.flag = flag;
        this.callback = callback;
    }

    @Override
    public final Object provideValue() {
        switch (mode) {
            case 0: {
                Unit result = Unit.INSTANCE;
                UpdateDialogMessage message = new UpdateDialogMessage(this.config, this.flag);
                // The message is sent before the callback runs, so whatever the callback does
                // comes after the event.
                this.controller.appState.events.send(message);
                // The callback's own return value is discarded, and Unit is returned.
                this.callback.provideValue();
                return result;
            }
            default: {
                Unit result = Unit.INSTANCE;
                UpdateDialogMessage message = new UpdateDialogMessage(this.config, this.flag);
                this.controller.appState.events.send(message);
                this.callback.provideValue();
                return result;
            }
        }
    }
}
