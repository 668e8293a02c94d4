package unnamed;

import java.util.List;

/**
 * The guide card's button (kind 4): on the last step it ends the tour; otherwise it moves the
 * controller's step to the next one and runs that step's action, which opens its page.
 */
public final class GuideStepAction implements Factory {
    public final MembershipSyncController controller;
    public final int step;
    public final List steps;
    public final int kind;

    public GuideStepAction(MembershipSyncController controller, int step, List steps, int kind) {
        this.controller = controller;
        this.step = step;
        this.steps = steps;
        this.kind = kind;
    }

    @Override
    public Object provideValue() {
        int next = step + 1;
        if (next >= steps.size()) {
            controller.setRetryCount(null);
        } else {
            controller.setRetryCount(next);
            ((FlowStep2) steps.get(next)).go.invoke(controller);
        }
        return Unit.INSTANCE;
    }
}
