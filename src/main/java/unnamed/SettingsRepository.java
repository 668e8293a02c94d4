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

    /** A change of this device's settings, as the tray posts it. */
    default void post(Function1 step) {
        saveLocalSettings(step::invoke);
    }
}
