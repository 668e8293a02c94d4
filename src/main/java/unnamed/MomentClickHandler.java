package unnamed;

import wiki.zyue.timeline.shared.model.Moment;

/** A moment card's click (variant 5): opens the moment's detail (P12). */
public final class MomentClickHandler implements ValueProvider {
    public final MembershipSyncController controller;
    public final Moment moment;
    public final int variant;

    public MomentClickHandler(MembershipSyncController controller, Moment moment, int variant) {
        this.controller = controller;
        this.moment = moment;
        this.variant = variant;
    }

    @Override
    public Object provideValue() {
        controller.operationQueue.navigate(new MomentSelected(moment.id));
        return Unit.INSTANCE;
    }
}
