package unnamed;

/**
 * 阶段管理 ("P09") of one timeline, the page PhaseListScreen composes (the first commit's guide opens it with
 * "⋯ → 管理阶段"); equality rests on the timeline id.
 */
public final class PhaseListRoute implements TrackingKey {
    public final String timelineId;

    public PhaseListRoute(String timelineId) {
        timelineId.getClass();
        this.timelineId = timelineId;
    }

    @Override
    public final String getKey() {
        return "P09";
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || other instanceof PhaseListRoute && this.timelineId.equals(((PhaseListRoute) other).timelineId);
    }

    @Override
    public final int hashCode() {
        return this.timelineId.hashCode();
    }
}
