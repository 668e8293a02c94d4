package unnamed;

/**
 * The running app as its composables see it (AppLocals.environment): the platform it runs on, its
 * settings, the self-update service if the platform has one, and where panel clicks are counted.
 */
public final class AppEnvironment {
    public final UpdateChannel platform;
    public final Settings settings;
    private final Object updateService;
    private final TwoArgFunction analytics;

    public AppEnvironment(UpdateChannel platform, Settings settings, Object updateService, TwoArgFunction analytics) {
        this.platform = platform;
        this.settings = settings;
        this.updateService = updateService;
        this.analytics = analytics;
    }

    public final Object updateService() {
        return updateService;
    }

    /** Counts a click on an update panel button; the export hint says whether the panel offered a data export. */
    public final void track(Object event, boolean exportHint) {
        if (analytics != null) {
            analytics.invoke(event, exportHint);
        }
    }

    public static final class Settings {
        /** The demo update scenario to show instead of the real updater, or null. */
        public final String demoUpdate;

        public Settings(String demoUpdate) {
            this.demoUpdate = demoUpdate;
        }
    }
}
