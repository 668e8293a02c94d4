package unnamed;

import wiki.zyue.timeline.shared.model.Moment;

/**
 * Every kind first sets the state to false, then acts on the moment. Kind 1 opens the moment's
 * versions (历史版本). Kind 0 runs the membership check with request variant 2, and any other kind uses
 * variant 4.
 */
public final class MomentAction implements ValueProvider, Function0 {
    public final int kind;
    public final MembershipSyncController owner;
    public final Moment moment;
    public final LicenseState state;

    public MomentAction(MembershipSyncController owner, LicenseState state, Moment moment, int i) {
        this.kind = i;
        this.owner = owner;
        this.state = state;
        this.moment = moment;
    }

    /**
     * This constructor always gives kind 1. The moment and the state come in the opposite order
     * from the other constructor.
     */
    public MomentAction(MembershipSyncController owner, Moment moment, LicenseState state) {
        this.kind = 1;
        this.owner = owner;
        this.moment = moment;
        this.state = state;
    }

    /** The moment's menu holds it as a Function0. */
    @Override
    public final Object invoke() {
        return provideValue();
    }

    @Override
    public final Object provideValue() {
        switch (this.kind) {
            case 1: {
                this.state.setValue(Boolean.FALSE);
                this.owner.operationQueue.navigate(new MoveHomeAction(this.moment.id));
                return Unit.INSTANCE;
            }
            case 0: {
                this.state.setValue(Boolean.FALSE);
                this.owner.checkMembership(new MomentRequest(this.owner, this.moment, 2));
                return Unit.INSTANCE;
            }
            default: {
                this.state.setValue(Boolean.FALSE);
                this.owner.checkMembership(new MomentRequest(this.owner, this.moment, 4));
                return Unit.INSTANCE;
            }
        }
    }
}
