package unnamed;

import wiki.zyue.timeline.shared.model.UserSettings;

/**
 * The settings page's body: the display preferences, 纪念日提醒时间 (its sheet is DialogButtons 12), the desktop's
 * 快捷键 section where the app runs on a desktop, 帮助改进体验 (the analytics consent), then 账号与安全 and 关于.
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
        new DispatchLambda2(13, settings, dialogState).e(scope, composer, changed);
        Composer c = (Composer) composer;
        c.startReplaceGroup(-1290356401);
        if (appState.platform instanceof Platform && ((Platform) appState.platform).desktop) {
            LocalSettings local = (LocalSettings) PagerMath.collectAsState(appState.settings.getLocalSettings(), c).getValue();
            new TimelineLambda(controller, local, (y51) change -> updateLocal.invoke(change), 13).invoke(scope, composer, changed);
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
