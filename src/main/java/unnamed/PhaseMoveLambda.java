package unnamed;

/**
 * A phase row's move: the button gives -1 or 1, and onMove gets (index, delta), as the built
 * phase list hands it, an edit that runs only when the membership check lets it (kind 3).
 */
public final class PhaseMoveLambda implements SingleArgLambda {
    public final MembershipSyncController controller;
    public final Function2 onMove;
    public final int index;
    public final int kind;

    public PhaseMoveLambda(MembershipSyncController controller, Function2 onMove, int index, int kind) {
        this.controller = controller;
        this.onMove = onMove;
        this.index = index;
        this.kind = kind;
    }

    @Override
    public Object i(Object delta) {
        controller.checkMembership(() -> onMove.invoke(index, (Integer) delta));
        return Unit.INSTANCE;
    }
}
