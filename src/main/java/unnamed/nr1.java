package unnamed;

/** A screen's view-model parameters: the timeline id. */
public final class nr1 implements n51 {
    public final String timelineId;
    public final int variant;

    public nr1(String timelineId, int variant) {
        this.timelineId = timelineId;
        this.variant = variant;
    }

    @Override
    public Object c() {
        return new ScopeParameters(timelineId);
    }
}
