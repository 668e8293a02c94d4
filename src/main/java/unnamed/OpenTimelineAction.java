package unnamed;

/**
 * Opens a page of one timeline: the choice of what to share (P18) for the share image (variant 4) or
 * for a share link (variant 5), else its detail page (a message's "查看" action is variant 2).
 */
public final class OpenTimelineAction implements ValueProvider {
    public final MembershipSyncController controller;
    public final String timelineId;
    public final int variant;

    public OpenTimelineAction(MembershipSyncController controller, String timelineId, int variant) {
        this.controller = controller;
        this.timelineId = timelineId;
        this.variant = variant;
    }

    @Override
    public Object provideValue() {
        controller.operationQueue.navigate(variant == 4 || variant == 5 ? new VisibilityAction(timelineId, variant == 5)
                : new TimelineIdEvent(timelineId));
        return Unit.INSTANCE;
    }
}
