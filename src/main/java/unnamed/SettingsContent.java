package unnamed;

import wiki.zyue.timeline.shared.model.UserSettings;

/** The settings page's body: the display preferences, then 账号与安全 and 关于. */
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
        new SettingsPageContent(controller, 6).invoke(scope, composer, changed);
        new SettingsPageContent(controller, 7).invoke(scope, composer, changed);
        return Unit.INSTANCE;
    }
}
