package unnamed;

import wiki.zyue.timeline.shared.model.UserSettings;

/**
 * The settings page's body: the display preferences, 主题与明暗 and 标题字体 (AppContentLambda 8), 纪念日提醒时间 (its
 * sheet is DialogButtons 12), 同步 (this phone's 仅 Wi-Fi 上传照片 and the 同步状态 row with 立即同步), the desktop's 快捷键 section where the app runs on a desktop,
 * 帮助改进体验 (the analytics consent), then 账号与安全 and 关于.
 */
public final class SettingsContent implements Lambda3 {
    public final MembershipSyncController controller;
    public final UserSettings settings;
    public final OneArgFunction update;
    public final String themeName;
    public final MutableState2 dialogState;
    public final Object storage;
    public final OneArgFunction updateLocal;
    public final SyncStatus syncStatus;
    public final boolean showSyncing;
    public final AppState appState;
    public final ValueProvider syncNow;
    public final SettingsUiState uiState;
    public final OneArgFunction setAnalyticsEnabled;

    public SettingsContent(MembershipSyncController controller, UserSettings settings, OneArgFunction update, String themeName,
            MutableState2 dialogState, Object storage, OneArgFunction updateLocal, SyncStatus syncStatus, boolean showSyncing,
            AppState appState, ValueProvider syncNow, SettingsUiState uiState, OneArgFunction setAnalyticsEnabled) {
        this.controller = controller;
        this.settings = settings;
        this.update = update;
        this.themeName = themeName;
        this.dialogState = dialogState;
        this.storage = storage;
        this.updateLocal = updateLocal;
        this.syncStatus = syncStatus;
        this.showSyncing = showSyncing;
        this.appState = appState;
        this.syncNow = syncNow;
        this.uiState = uiState;
        this.setAnalyticsEnabled = setAnalyticsEnabled;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        new SettingsSectionBuilder(settings, update, 2).invoke(scope, composer, changed);
        // 主题与明暗 (the theme's name, opening 外观) and 标题字体: the first commit's section for showPreferences' themeName.
        new AppContentLambda(themeName, controller, settings, update, 8).invoke(ScaleModifierHelper.INSTANCE, composer, changed);
        new DispatchLambda2(13, settings, dialogState).e(scope, composer, changed);
        Composer c = (Composer) composer;
        LocalSettings local = (LocalSettings) PagerMath.collectAsState(appState.settings.getLocalSettings(), c).getValue();
        SingleArgLambda onLocalChange = change -> updateLocal.invoke(change);
        // CallbackRouter 5 hands the switch's value on as SettingsAction 3, the copy with wifiOnlyUpload.
        Widgets.switchRow("仅 Wi-Fi 上传照片", local.wifiOnlyUpload, new CallbackRouter(5, onLocalChange),
                "移动网络下照片排队，连上 Wi-Fi 再传（只对本机生效）", AppIcons.wifi.getValue(), false, false, (ComposerBase) c, 3078, 96);
        // Offline with the pending count, then syncing, then the changes that can't sync, then the last sync time.
        String summary;
        if (!syncStatus.online) {
            summary = Utils.concat(syncStatus.pendingChanges, "离线中，", " 条改动待同步");
        } else if (showSyncing) {
            summary = "同步中…";
        } else if (syncStatus.blockedChanges > 0) {
            summary = Utils.concat(syncStatus.blockedChanges, " 条改动无法同步，已保留在本机");
        } else {
            summary = "已同步 · ".concat(syncStatus.lastSyncedAt != null
                    ? TimelineUtils2.formatRelativeTime(appState.clock, syncStatus.lastSyncedAt) : "刚刚");
        }
        Invokable2 syncButton = (comp, ch) -> {
            if (syncStatus.online && !showSyncing) {
                ComposeUtils2.StyledText("立即同步", syncNow, null, 0L, false, (ComposerBase) comp, 6, 28);
            }
            return Unit.INSTANCE;
        };
        Widgets.listRow("同步状态", null, summary, AppIcons.sync(), 0L, 0L, null, false, false, null, syncButton, (ComposerBase) c, 6, 0, 1526);
        c.startReplaceGroup(-1290356401);
        if (appState.platform instanceof Platform && ((Platform) appState.platform).desktop) {
            new TimelineLambda(controller, local, onLocalChange, 13).invoke(scope, composer, changed);
        }
        c.endGroup(false);
        AppContainer app = AppRoot.container();
        if (app != null) {
            boolean enabled = (Boolean) PagerMath.collectAsState(app.shareQueue.getEnabledFlow(), c).getValue();
            new TimelineLambda(new FeedbackSwitch(enabled), (SuspendFunction1<Object, Object>) on -> setAnalyticsEnabled.invoke(on), controller, 14).invoke(scope, composer, changed);
        }
        new SettingsPageContent(controller, 6).invoke(scope, composer, changed);
        new SettingsPageContent(controller, 7).invoke(scope, composer, changed);
        return Unit.INSTANCE;
    }
}
