package unnamed;

/**
 * The settings store: account-wide user settings, this device's local settings and the overview
 * screen's preferences, each readable as a flow.
 */
public interface SettingsRepository {
    ScopedStateFlow getUserSettings();

    void saveOverviewPrefs(OverviewPrefs prefs);

    Unit updateSettings(Transform mutation);

    void saveLocalSettings(Transform mutation);

    StateFlow getOverviewPrefs();

    ScopedStateFlow getLocalSettings();
}
