/*
 * Merges five state sources (user and local settings, a sync status, a fallback theme-pack value
 * and an enabled flag) into one state held by combinedState. The sources go into a CombinedFlow
 * with a SettingsSuspendFunction, and stateIn shares it in the view model's scope, starting from a
 * TimelineSettingsState built from each source's current value.
 */
package unnamed;

import wiki.zyue.timeline.shared.model.UserSettings;

public final class TimelineSettingsViewModel extends EventHub {
    public final SettingsRepository userSettingsFlow;
    public final Channel2 themeFlow;
    public final AnalyticsTracker featureFlags;
    public final Flow4 combinedState;

    public TimelineSettingsViewModel(SettingsRepository userSettingsFlow, Channel2 themeFlow, ValueProvider3 fallbackProvider, AnalyticsTracker featureFlags) {
        this.userSettingsFlow = userSettingsFlow;
        this.themeFlow = themeFlow;
        this.featureFlags = featureFlags;
        Flow4 flow = userSettingsFlow.getUserSettings();
        Flow4 s2 = userSettingsFlow.getLocalSettings();
        StateFlow s3 = themeFlow.getStatus();
        Flow4 flow2 = fallbackProvider.getFallbackValue();
        Flow4 invocation = featureFlags.getEnabledFlow();
        SettingsSuspendFunction settingsSuspendFunction = new SettingsSuspendFunction(null);
        kotlinx.coroutines.flow.Flow[] flowArgs = new kotlinx.coroutines.flow.Flow[]{flow, s2, s3, flow2, invocation};
        // The 5 must equal the length of flowArgs.
        CombinedFlow flow3 = new CombinedFlow(5, flowArgs, settingsSuspendFunction);

        // The starting state below dereferences the fallback value's themes, so a null fallback
        // value throws during construction.
        ViewModelScope v = CoroutineLauncher.scopeOf(this);

        // The starting state reads the same five sources in the same order as flowArgs, so the
        // value is set before the first combined emission. The fourth is the result's themes, not
        // the result itself.
        TimelineSettingsState base = new TimelineSettingsState((UserSettings) userSettingsFlow.getUserSettings().getValue(),
                (LocalSettings) userSettingsFlow.getLocalSettings().getValue(),
                (SyncStatus) themeFlow.getStatus().getValue(),
                ((ThemePackResult) fallbackProvider.getFallbackValue().getValue()).themes,
                (Boolean) featureFlags.getEnabledFlow().getValue());

        this.combinedState = ErrorLogger.stateIn(flow3, v, SharingStartedDefaults.a, base);
    }
}
