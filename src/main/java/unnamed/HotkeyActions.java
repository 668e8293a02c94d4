package unnamed;

import wiki.zyue.timeline.shared.model.DesktopHotkeys;

/** Saving the desktop hotkeys: each platform keeps its own pair in the account's settings. */
public final class HotkeyActions {
    private HotkeyActions() {
    }

    /** Writes hotkeys into the settings slot of platform and reports the outcome in status. */
    public static void save(Object host, DesktopHotkeys previous, MembershipSyncController controller, MutableState status,
                            AppState appState, Platform2 platform, DesktopHotkeys hotkeys) {
        TaggedLambda change = new TaggedLambda(7, platform, hotkeys);
        appState.settings.updateSettings(change::invoke);
        status.setValue(new ValuePair("已保存", Boolean.TRUE));
    }
}
