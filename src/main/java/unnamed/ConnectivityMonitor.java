package unnamed;

/** The app's current theme, as an observable theme id. */
public final class ConnectivityMonitor {
    public final bq2 themeId;
    /** The dark mode the theme shows. */
    public final bq2 scheme = i41.J(null);
    /** The running theme reveal animation, if any; a theme change waits while it runs. */
    public Object reveal;
    /** The text scale of the theme last composed. */
    public float textScale = 1.0f;

    public ConnectivityMonitor(String initialThemeId) {
        this.themeId = i41.J(initialThemeId);
    }

    public final String currentThemeId() {
        return (String) themeId.getValue();
    }

    /** Switches to a theme and dark mode; origin is where a reveal animation would start, which the stand-in UI does not draw. */
    public final void applyTheme(String themeId, Object darkMode, Object origin) {
        this.themeId.setValue(themeId);
        this.scheme.setValue(darkMode);
    }
}
