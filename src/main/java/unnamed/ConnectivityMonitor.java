package unnamed;

/** The app's current theme, as an observable theme id. */
public final class ConnectivityMonitor {
    public final bq2 themeId;

    public ConnectivityMonitor(String initialThemeId) {
        this.themeId = i41.J(initialThemeId);
    }

    public final String currentThemeId() {
        return (String) themeId.getValue();
    }
}
