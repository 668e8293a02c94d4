package unnamed;

import wiki.zyue.timeline.shared.model.HomeLayout;
import wiki.zyue.timeline.shared.model.UserSettings;

/** A change to the user settings, chosen by kind: 1 shows the home page as a grid, 2 as a list; 29 opens the splash (P01). */
public final class ScreenKindStartup implements Function1 {
    public final int kind;

    public ScreenKindStartup(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        switch (kind) {
            case 1:
            case 2: {
                HomeLayout layout = kind == 1 ? HomeLayout.GRID : HomeLayout.LIST;
                return UserSettings.copy((UserSettings) value, null, null, null, 0, 0, null, null, null, null, layout, false, null, null, 0L, 65023);
            }
            case 29:
                // The catalogue's 启动页 (P01): the splash route, which shows the app's name.
                ((MembershipSyncController) value).operationQueue.resetTo(SplashRoute.INSTANCE);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("ScreenKindStartup has no body for kind " + kind);
        }
    }
}
