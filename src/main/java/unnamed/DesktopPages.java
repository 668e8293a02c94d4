package unnamed;

import wiki.zyue.timeline.shared.model.DesktopHotkeys;
import wiki.zyue.timeline.shared.model.UserSettings;

/**
 * The desktop-only pages the shared UI holds, whose hosts are in no file: P42 快捷键设置 (LicensesPage) and P36
 * 桌面托盘菜单（模拟） (TraySimPage). Each composes the first commit's page body over the account's hotkeys of this
 * desktop system (macOS keeps its own pair, any other system the Windows one) and the device's own settings.
 */
public final class DesktopPages {
    private DesktopPages() {
    }

    /** P42: HotkeySettingsContent 1, its two rows, the saved message and 恢复默认. */
    public static void Hotkeys(MembershipSyncController controller, Composer composer) {
        composer.startReplaceGroup(-1290356301);
        Platform2 mode = mode(controller);
        DesktopHotkeys hotkeys = hotkeys(controller, mode, composer);
        // Which row records (a WindowAction, or null) and the last outcome (message, success).
        MutableState2 recording = remember(composer);
        MutableState2 status = remember(composer);
        new HotkeySettingsContent(controller, null, hotkeys, mode, controller.appState, recording, status).invoke(null, composer, 0);
        composer.endGroup(false);
    }

    /** P36: TimelineLambda 1, the tray's menu with the window hotkey and the device's 开机启动. */
    public static void Tray(MembershipSyncController controller, Composer composer) {
        composer.startReplaceGroup(-1290356302);
        DesktopHotkeys hotkeys = hotkeys(controller, mode(controller), composer);
        MutableState2 local = PagerMath.collectAsState(controller.appState.settings.getLocalSettings(), composer);
        new TimelineLambda(controller, hotkeys.toggleWindow, local, 1).invoke(Singleton.INSTANCE, composer, 0);
        composer.endGroup(false);
    }

    private static Platform2 mode(MembershipSyncController controller) {
        return controller.appState.platform == Platform.DESKTOP_MACOS ? Platform2.MACOS : Platform2.WINDOWS;
    }

    private static DesktopHotkeys hotkeys(MembershipSyncController controller, Platform2 mode, Composer composer) {
        UserSettings settings = (UserSettings) PagerMath.collectAsState(controller.appState.settings.getUserSettings(), composer).getValue();
        return mode == Platform2.MACOS ? settings.hotkeysMacos : settings.hotkeysWindows;
    }

    private static MutableState2 remember(Composer composer) {
        Object state = composer.rememberedValue();
        if (state == ComposerConstants.EMPTY) {
            state = StateFactory.mutableStateOf(null);
            composer.updateRememberedValue(state);
        }
        return (MutableState2) state;
    }
}
