package unnamed;

/**
 * TimelineScenarios 0's launched step (kind 28): on the demo backend the moment gets the demo's
 * position without a place name, then the timeline and the moment's detail open.
 */
public final class ScenarioTask implements TwoArgFunction {
    public final MembershipSyncController controller;
    public final String momentId;
    public final String timelineId;
    public final int kind;

    public ScenarioTask(MembershipSyncController controller, String momentId, String timelineId, Object unused, int kind) {
        this.controller = controller;
        this.momentId = momentId;
        this.timelineId = timelineId;
        this.kind = kind;
    }

    @Override
    public Object invoke3(Object scope, Object continuation) {
        Object demo = controller.appState.prototype;
        if (demo != null) {
            ((TimelineRepository2) demo).markPosition(momentId);
        }
        TimelineHelpers.setActions(controller, new TimelineIdEvent(timelineId), new MomentSelected(momentId));
        return Unit.INSTANCE;
    }
}
