/*
 * Supplies view-model parameters that hold the timeline id; variant is stored but not read.
 */
package unnamed;

/** A screen's view-model parameters: the timeline id. */
public final class ScreenArgsLambda implements Factory {
    public final String timelineId;
    public final int variant;

    public ScreenArgsLambda(String timelineId, int variant) {
        this.timelineId = timelineId;
        this.variant = variant;
    }

    @Override
    public Object provideValue() {
        // Each call builds a new object.
        return new ScopeParameters(timelineId);
    }
}
