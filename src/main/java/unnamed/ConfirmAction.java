package unnamed;

/**
 * The block launched for a settings row's "取消归档": kind 0 takes the timeline out of the archive.
 * The repository's setPublished is its setArchived.
 */
public final class ConfirmAction implements TwoArgFunction {
    public final MembershipSyncController controller;
    public final String timelineId;
    public final int kind;

    public ConfirmAction(MembershipSyncController controller, String timelineId, int kind) {
        this.controller = controller;
        this.timelineId = timelineId;
        this.kind = kind;
    }

    @Override
    public Object invoke3(Object scope, Object continuation) {
        controller.appState.timelines.setPublished(timelineId, false);
        return Unit.INSTANCE;
    }
}
