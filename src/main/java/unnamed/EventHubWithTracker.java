package unnamed;

public final class EventHubWithTracker extends EventHub {
    public final AnalyticsTracker tracker;
    public final Flow4 snapshot;

    public EventHubWithTracker(AnalyticsTracker analyticsTracker) {
        this.tracker = analyticsTracker;
        // The tracker's one no-argument member (both implementors have only it, record and setEnabled): its
        // enabled flow, read once here.
        this.snapshot = analyticsTracker.getEnabledFlow();
    }
}
