package unnamed;

/** A timeline's "添加阶段" action (variant 8): opens the editor for a new phase of the timeline. */
public final class PhaseAddTask implements ValueProvider {
    public final MembershipSyncController controller;
    public final String timelineId;
    public final int variant;

    public PhaseAddTask(MembershipSyncController controller, String timelineId, int variant) {
        this.controller = controller;
        this.timelineId = timelineId;
        this.variant = variant;
    }

    @Override
    public Object provideValue() {
        controller.operationQueue.navigate(new PhaseEdit(timelineId, null));
        return Unit.INSTANCE;
    }
}
