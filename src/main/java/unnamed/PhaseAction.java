package unnamed;

import wiki.zyue.timeline.shared.model.Phase;

/**
 * Click action for a phase in two steps: mode 0 asks the owner to check membership and passes a
 * mode-1 copy as the callback; mode 1 queues navigation to a PhaseEdit for the name and phase id.
 */
public final class PhaseAction implements NoArgLambda {
    public final String name;
    public final MembershipSyncController owner;
    public final Phase phase;

    public final int mode;


    public PhaseAction(MembershipSyncController membershipSyncController, String name, Phase phase, int mode) {
        this.mode = mode;
        this.owner = membershipSyncController;
        this.name = name;
        this.phase = phase;
    }


    /** PhaseRow takes it as its onClick. */
    @Override
    public Object c() {
        return provideValue();
    }

    @Override
    public Object provideValue() {
        int mode = this.mode;
        Phase phase = this.phase;
        String name = this.name;
        MembershipSyncController owner = this.owner;
        switch(mode) {
            case 0:
                owner.checkMembership(new PhaseAction(owner, name, phase, 1)::provideValue);
                return Unit.INSTANCE;
            default:
                DrawParams queue = owner.operationQueue;
                // Reads phase.id, so a null phase throws NullPointerException here.
                queue.navigate(new PhaseEdit(name, phase.id));
                return Unit.INSTANCE;
        }
    }



}
