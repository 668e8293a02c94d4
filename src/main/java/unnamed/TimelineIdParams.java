/*
 * Each call to c() builds a new ScopeParameters that holds only the timeline id.
 */
package unnamed;

/** A screen's view-model parameters: the timeline id. */
public final class TimelineIdParams implements NoArgLambda {
    public final String timelineId;
    public final int variant;

    public TimelineIdParams(String timelineId, int variant) {
        this.timelineId = timelineId;
        this.variant = variant;
    }

    @Override
    public Object c() {
        return new ScopeParameters(timelineId);
    }
}
