package unnamed;

/**
 * The route of choosing what of a timeline to share (P18 选择分享内容); reversed says whether the
 * moments are listed newest first.
 */
public final class VisibilityAction implements TrackingKey {
    public final String timelineId;
    public final boolean reversed;

    public VisibilityAction(String timelineId, boolean reversed) {
        timelineId.getClass();
        this.timelineId = timelineId;
        this.reversed = reversed;
    }

    @Override
    public final String getKey() {
        return "P18";
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || other instanceof VisibilityAction && this.timelineId.equals(((VisibilityAction) other).timelineId)
                && this.reversed == ((VisibilityAction) other).reversed;
    }

    @Override
    public final int hashCode() {
        return this.timelineId.hashCode() * 31 + Boolean.hashCode(this.reversed);
    }

    @Override
    public final String toString() {
        return "VisibilityAction(timelineId=" + this.timelineId + ", reversed=" + this.reversed + ")";
    }
}
