package unnamed;

/**
 * Records analytics events while enabled; EventRecorder keeps them in memory.
 */
public interface AnalyticsTracker {
    Flow4 getEnabledFlow();

    void record(NamedMapSource event);

    void setEnabled(boolean enabled);

    default void track(NamedMapSource event) {
        record(event);
    }
}
