package unnamed;

/**
 * Opens a bundled licence text in the about page's dialog state, read on the controller's scope: variant 0 the
 * ported ThumbHash code, 4 to 6 the three fonts (FontLicenseLoader's 0 to 2).
 */
public final class LicenseTextOpener implements NoArgLambda {
    public final MembershipSyncController controller;
    public final MutableValueState state;
    public final int variant;

    public LicenseTextOpener(MembershipSyncController controller, MutableValueState state, int variant) {
        this.controller = controller;
        this.state = state;
        this.variant = variant;
    }

    @Override
    public Object c() {
        FontLicenseLoader loader = new FontLicenseLoader((MutableState2) state, variant >= 4 ? variant - 4 : 3);
        controller.launchSync((scope, continuation) -> loader.load((kotlin.coroutines.Continuation) continuation));
        return Unit.INSTANCE;
    }
}
