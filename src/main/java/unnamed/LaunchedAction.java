package unnamed;

import wiki.zyue.timeline.shared.model.PhaseLabelMode;

/**
 * The debug scenarios' settings changes, launched with launchSync: kind 7 sets the default moment
 * order, kind 8 the phase label mode.
 */
public final class LaunchedAction implements TwoArgFunction {
    public final MembershipSyncController controller;
    public final Object value;
    public final int kind;

    public LaunchedAction(MembershipSyncController controller, Object value, Object unused, int kind) {
        this.controller = controller;
        this.value = value;
        this.kind = kind;
    }

    @Override
    public Object invoke3(Object scope, Object continuation) {
        SingleArgLambda change = kind == 7 ? new ActionFunction(3, value) : new LabelModeAction((PhaseLabelMode) value, 1);
        controller.appState.settings.updateSettings(change::invoke);
        return Unit.INSTANCE;
    }
}
