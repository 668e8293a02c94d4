package unnamed;

/** The app's current theme, as an observable theme id, and the settings that keep the choice. */
public final class ConnectivityMonitor {
    public final MutableStateHandle themeId;
    /** The dark mode the theme shows. */
    public final MutableStateHandle scheme;
    public final SettingsRepository settings;
    /** The running theme reveal animation, if any; a theme change waits while it runs. */
    public Object reveal;
    /** The text scale of the theme last composed. */
    public float textScale = 1.0f;

    public ConnectivityMonitor(String initialThemeId) {
        this(initialThemeId, null, null);
    }

    public ConnectivityMonitor(String initialThemeId, Object initialDarkMode, SettingsRepository settings) {
        this.themeId = RuntimeShortcuts.J(initialThemeId);
        this.scheme = RuntimeShortcuts.J(initialDarkMode);
        this.settings = settings;
    }

    public final String currentThemeId() {
        return (String) themeId.getValue();
    }

    /** Switches to a theme and dark mode; origin is where a reveal animation would start, which the stand-in UI does not draw. */
    public final void applyTheme(String themeId, Object darkMode, Object origin) {
        this.themeId.setValue(themeId);
        this.scheme.setValue(darkMode);
        // The choice is the account's: saved in its settings (TaggedLambda 6 sets theme and dark mode).
        if (settings != null) {
            settings.updateSettings(new TaggedLambda(6, themeId, darkMode)::invoke);
        }
    }
}
