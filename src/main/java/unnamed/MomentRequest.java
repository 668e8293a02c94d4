package unnamed;

import wiki.zyue.timeline.shared.model.Moment;

/**
 * A moment action run once the membership check lets it: variant 2 opens the moment's editor,
 * any other variant its anniversary reminder.
 */
public final class MomentRequest implements NoArgLambda {
    public final MembershipSyncController owner;
    public final Moment moment;
    public final int variant;

    public MomentRequest(MembershipSyncController owner, Moment moment, int variant) {
        this.owner = owner;
        this.moment = moment;
        this.variant = variant;
    }

    @Override
    public Object c() {
        if (variant == 2) {
            // Mask 4 keeps both ids and leaves the time picker closed (P10).
            owner.operationQueue.navigate(new MomentEdit(4, moment.id, moment.timelineId));
        } else {
            owner.operationQueue.navigate(new ReminderEditRoute(moment.timelineId, moment.id));
        }
        return Unit.INSTANCE;
    }
}
