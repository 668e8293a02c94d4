package unnamed;

import wiki.zyue.timeline.shared.model.HomeLayout;
import wiki.zyue.timeline.shared.model.UserSettings;

/** A debug scenario's settings change, launched with launchSync: the home layout and whether archived timelines show on home. */
public final class HomeLayoutTask implements TwoArgFunction {
    public final MembershipSyncController controller;
    public final HomeLayout layout;
    public final boolean showArchived;
    public final int kind;

    public HomeLayoutTask(MembershipSyncController controller, HomeLayout layout, boolean showArchived, Object unused, int kind) {
        this.controller = controller;
        this.layout = layout;
        this.showArchived = showArchived;
        this.kind = kind;
    }

    @Override
    public Object invoke3(Object scope, Object continuation) {
        // 63999 keeps every slot but the layout (bit 9) and showArchivedOnHome (bit 10).
        controller.appState.settings.updateSettings(settings -> UserSettings.copy((UserSettings) settings, null, null, null, 0, 0, null, null,
                null, null, layout, showArchived, null, null, 0L, 63999));
        return Unit.INSTANCE;
    }
}
