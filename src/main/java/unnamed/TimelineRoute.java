/*
 * Route value for one timeline's menu: getKey always returns "P08", and equals, hashCode and
 * toString use only timelineId.
 */
package unnamed;

/**
 * The timeline menu ("P08") of one timeline; equality rests on the timeline id.
 */
public final class TimelineRoute implements TrackingKey {
    public final String timelineId;

    public TimelineRoute(String timelineId) {
        // getClass throws NullPointerException on a null id, so timelineId is never null and
        // equals and hashCode need no null checks.
        timelineId.getClass();
        this.timelineId = timelineId;
    }

    @Override
    public final String getKey() {
        return "P08";
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || other instanceof TimelineRoute && this.timelineId.equals(((TimelineRoute) other).timelineId);
    }

    @Override
    public final int hashCode() {
        return this.timelineId.hashCode();
    }

    @Override
    public final String toString() {
        return "TimelineMenu(timelineId=" + this.timelineId + ")";
    }
}
