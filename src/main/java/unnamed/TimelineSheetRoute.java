package unnamed;

/**
 * 阶段管理 ("P09") of one timeline, the page PhaseListScreen composes, which the first commit's 管理阶段 opens (TimelineActionTask 13; its guide says
 * "⋯ → 管理阶段"); equality rests on the timeline id.
 */
public final class TimelineSheetRoute implements TrackingKey {
    public final String timelineId;

    public TimelineSheetRoute(String timelineId) {
        timelineId.getClass();
        this.timelineId = timelineId;
    }

    @Override
    public final String getKey() {
        return "P09";
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || other instanceof TimelineSheetRoute && this.timelineId.equals(((TimelineSheetRoute) other).timelineId);
    }

    @Override
    public final int hashCode() {
        return this.timelineId.hashCode();
    }
}
