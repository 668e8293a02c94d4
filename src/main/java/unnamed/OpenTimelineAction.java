package unnamed;

/**
 * Opens a page of one timeline: the share-image page (variant 4), the share-link page (variant 5),
 * else its detail page (a message's "查看" action is variant 2).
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
        controller.operationQueue.navigate(variant == 4 ? new SharePreviewRoute(timelineId)
                : variant == 5 ? new ShareLinkKey(timelineId) : new TimelineIdEvent(timelineId));
        return Unit.INSTANCE;
    }
}
