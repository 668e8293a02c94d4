package unnamed;

public final class EventHubWithTracker extends EventHub {
    public final AnalyticsTracker tracker;
    public final TrackerSnapshot snapshot;

    public EventHubWithTracker(AnalyticsTracker analyticsTracker) {
        this.tracker = analyticsTracker;
        // The snapshot is taken once here. This class never refreshes it.
        this.snapshot = analyticsTracker.snapshot();
    }
}
