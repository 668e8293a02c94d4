package unnamed;

/** The empty stage list's action: 添加阶段. */
public final class StageActionLambda implements c61 {
    public final MembershipSyncController controller;
    public final String timelineId;

    public StageActionLambda(MembershipSyncController controller, String timelineId) {
        this.controller = controller;
        this.timelineId = timelineId;
    }

    @Override
    public Object g(Object composer, Object changed) {
        ComposeUtils2.StyledText("添加阶段", new PhaseAddTask(controller, timelineId, 8), null, 0L, false, (y61) composer, 6, 28);
        return Unit.INSTANCE;
    }
}
