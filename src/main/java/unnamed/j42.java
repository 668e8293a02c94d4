package unnamed;

/**
 * Opens a bundled licence text in the about page's dialog state, read on the controller's scope: variant 0 the
 * ported ThumbHash code, 4 to 6 the three fonts (FontLicenseLoader's 0 to 2).
 */
public final class j42 implements n51 {
    public final MembershipSyncController controller;
    public final zd2 state;
    public final int variant;

    public j42(MembershipSyncController controller, zd2 state, int variant) {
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
