package unnamed;

/** A theme picked on the appearance page: it becomes the app's theme, in the dark mode already chosen. */
public final class ThemeSelectAction implements ValueProvider {
    public final MembershipSyncController host;
    public final String themeId;
    public final int kind;

    public ThemeSelectAction(MembershipSyncController host, String themeId, int kind) {
        this.host = host;
        this.themeId = themeId;
        this.kind = kind;
    }

    @Override
    public Object provideValue() {
        ConnectivityMonitor theme = host.connectivity;
        theme.applyTheme(themeId, theme.scheme.getValue(), null);
        return Unit.INSTANCE;
    }
}
