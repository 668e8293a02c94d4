package unnamed;

/**
 * A demo chip that also needs the controller (TimelineLambda variant 20): kind 3 signs in as a new
 * user, 4 makes the next upload fail, 5 shows the home page while it loads.
 */
public final class UploadAction implements Callback, ValueProvider {
    public final TimelineRepository2 presets;
    public final MembershipSyncController controller;
    public final int kind;

    public UploadAction(TimelineRepository2 presets, MembershipSyncController controller, int kind) {
        this.presets = presets;
        this.controller = controller;
        this.kind = kind;
    }

    @Override
    public Object provideValue() {
        if (kind == 3) {
            presets.switchSeed(SeedMode.NEW_USER);
            controller.operationQueue.resetTo(LoginRoute.INSTANCE, ContactType.INSTANCE);
        } else if (kind == 4) {
            presets.setFailNextUpload(true);
        } else {
            new ScreenActions(10).invoke(controller);
        }
        return Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object ignored) {
        return provideValue();
    }
}
