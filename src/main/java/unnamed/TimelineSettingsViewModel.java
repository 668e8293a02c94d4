package unnamed;

import wiki.zyue.timeline.shared.model.UserSettings;

/**
 * Combines five sources into one state flow, held in combinedState.
 */
public final class TimelineSettingsViewModel extends de3 {
    public final Flow3 userSettingsFlow;
    public final Channel2 themeFlow;
    public final AnalyticsTracker featureFlags;
    public final w03 combinedState;

    public TimelineSettingsViewModel(Flow3 userSettingsFlow, Channel2 themeFlow, ValueProvider3 fallbackProvider, AnalyticsTracker featureFlags) {
        this.userSettingsFlow = userSettingsFlow;
        this.themeFlow = themeFlow;
        this.featureFlags = featureFlags;
        w03 flow = userSettingsFlow.N();
        w03 s2 = userSettingsFlow.v();
        wv3 s3 = themeFlow.c();
        w03 flow2 = fallbackProvider.getFallbackValue();
        w03 invocation = featureFlags.a();
        SettingsSuspendFunction settingsSuspendFunction = new SettingsSuspendFunction(null);
        m01[] flowArgs = new m01[]{flow, s2, s3, flow2, invocation};
        jh0 flow3 = new jh0(5, flowArgs, settingsSuspendFunction);

        u10 v = s10.v(this);

        // The starting state reads the same five sources in the same order as flowArgs, so the
        // value is set before the first combined emission. The fourth is the result's a field, not
        // the result itself.
        TimelineSettingsState base = new TimelineSettingsState((UserSettings) userSettingsFlow.N().f.getValue(),
                (SettingsSnapshot) userSettingsFlow.v().f.getValue(),
                (SyncStatus) themeFlow.c().getValue(),
                ((ThemePackResult) fallbackProvider.getFallbackValue().f.getValue()).a,
                (Boolean) featureFlags.a().f.getValue());

        this.combinedState = i11.Y(flow3, v, dr3.a, base);
    }
}
