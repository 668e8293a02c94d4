/*
 * Identifies the route to one timeline's detail page by its timelineId, reporting the tracking key
 * P07 and marking the route as tracked; equals and hashCode use timelineId alone.
 */
package unnamed;

/**
 * The route to one timeline's detail page (P07). Equal routes have the same timelineId.
 */
public final class TimelineIdEvent implements TrackingKey {
    public final String timelineId;

    public TimelineIdEvent(String timelineId) {
        this.timelineId = timelineId;
    }

    @Override
    public final String getKey() {
        return "P07";
    }

    @Override
    public final boolean isTracked() {
        return true;
    }

    @Override
    public final boolean equals(Object obj) {
        // timelineId must be non-null, since equals and hashCode call it directly.
        return this == obj || obj instanceof TimelineIdEvent && timelineId.equals(((TimelineIdEvent) obj).timelineId);
    }

    @Override
    public final int hashCode() {
        return timelineId.hashCode();
    }

    @Override
    public final String toString() {
        return "TimelineIdEvent(timelineId=" + timelineId + ")";
    }
}
