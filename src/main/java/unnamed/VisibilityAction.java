package unnamed;

/**
 * The route of choosing what of a timeline to share (P18 选择分享内容); forLink says whether the choice
 * goes on to a share link (P20) or to the share image (P19).
 */
public final class VisibilityAction implements TrackingKey {
    public final String timelineId;
    public final boolean forLink;

    public VisibilityAction(String timelineId, boolean forLink) {
        timelineId.getClass();
        this.timelineId = timelineId;
        this.forLink = forLink;
    }

    @Override
    public final String getKey() {
        return "P18";
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || other instanceof VisibilityAction && this.timelineId.equals(((VisibilityAction) other).timelineId)
                && this.forLink == ((VisibilityAction) other).forLink;
    }

    @Override
    public final int hashCode() {
        return this.timelineId.hashCode() * 31 + Boolean.hashCode(this.forLink);
    }

    @Override
    public final String toString() {
        return "VisibilityAction(timelineId=" + this.timelineId + ", forLink=" + this.forLink + ")";
    }
}
