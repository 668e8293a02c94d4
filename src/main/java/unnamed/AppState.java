package unnamed;

/**
 * What the screens share for the whole run: the repositories, the clock and the platform
 * services. StateUpdater builds one over the in-memory demo backend, which then also stands as
 * prototype; outside the prototype, prototype is null and the demo-only actions do nothing.
 */
public final class AppState {
    public final TimelineDataSource accounts;
    public final TimelineRepository timelines;
    public final Object reminders;
    public final Object shares;
    public final Object apiKeys;
    public final Object membership;
    public final Object sync;
    public final Object search;
    public final Object themes;
    public final Object exports;
    public final SettingsRepository settings;
    /** Where the tray's 开机启动 posts its change of this device's settings: the settings store. */
    public final SettingsRepository lock;
    public final CivilClock clock;
    public final Object platform;
    public final Object prototype;
    public final Object analytics;
    public final UpdateSource updateSource;
    public final ExportLock exportLock;
    public final Object simulator;
    public final Object billing;
    public final Object location;
    /** What the screens report for the host to show or record; nothing is kept for late collectors. */
    public final EventFlow events = new EventFlow(0, 16);
    /** Opens a moment's video (the container's type-13 Dispatcher); the root sets it when a container runs. */
    public Dispatcher dispatcher;
    /** App-wide state a screen copies into its own (BackgroundTask 11); nothing publishes into it yet. */
    public final StateFlowCell state = new StateFlowCell(null);
    /** The API keys the create button (createLink) creates through: the container's; null on the demo state. */
    public ChatClient chatClient;

    public AppState(TimelineDataSource accounts, TimelineRepository timelines, Object reminders, Object shares,
                    Object apiKeys, Object membership, Object sync, Object search, Object themes, Object exports,
                    SettingsRepository settings, CivilClock clock, Object platform, Object prototype, Object analytics,
                    UpdateSource updateSource, ExportLock exportLock, Object simulator, Object billing, Object location) {
        this.accounts = accounts;
        this.timelines = timelines;
        this.reminders = reminders;
        this.shares = shares;
        this.apiKeys = apiKeys;
        this.membership = membership;
        this.sync = sync;
        this.search = search;
        this.themes = themes;
        this.exports = exports;
        this.settings = settings;
        this.lock = settings;
        this.clock = clock;
        this.platform = platform;
        this.prototype = prototype;
        // Where none is handed (the demo state), analytics are recorded in memory.
        this.analytics = analytics != null ? analytics : new EventRecorder(clock);
        this.updateSource = updateSource;
        this.exportLock = exportLock;
        this.simulator = simulator;
        this.billing = billing;
        this.location = location;
    }

    /**
     * The state the screens get: where a container runs, its repositories stand in the parts they
     * implement (timelines, entitlements, settings, analytics, the update check, the clock); the demo state keeps the rest,
     * and there is no prototype.
     */
    public static AppState withContainer(AppState demo, AppContainer container) {
        if (container == null) {
            return demo;
        }
        AppState state = new AppState(demo.accounts, container.entryRepository, demo.reminders, demo.shares, demo.apiKeys,
                container.mediaRepository, demo.sync, demo.search, demo.themes, demo.exports, container.settingsRepository,
                container.clock, demo.platform, null, container.shareQueue, container.updateChecker, demo.exportLock,
                demo.simulator, demo.billing, new DeviceLocator(container.contextHelper));
        state.chatClient = container.apiKeyRepository;
        return state;
    }
}
