package unnamed;

/** A message's "查看" action (variant 2): opens the timeline's detail page. */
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
        controller.operationQueue.navigate(new TimelineIdEvent(timelineId));
        return Unit.INSTANCE;
    }
}
