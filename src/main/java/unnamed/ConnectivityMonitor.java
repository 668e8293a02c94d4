package unnamed;

/** The app's current theme, as an observable theme id. */
public final class ConnectivityMonitor {
    public final bq2 themeId;
    /** The dark mode the theme shows. */
    public final bq2 scheme = i41.J(null);
    /** The running theme reveal animation, if any; a theme change waits while it runs. */
    public Object reveal;

    public ConnectivityMonitor(String initialThemeId) {
        this.themeId = i41.J(initialThemeId);
    }

    public final String currentThemeId() {
        return (String) themeId.getValue();
    }
}
