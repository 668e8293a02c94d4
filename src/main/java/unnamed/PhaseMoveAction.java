package unnamed;

/** A phase row's move button: variant 4 moves the phase up one place, 5 down one. */
public final class PhaseMoveAction implements NoArgLambda {
    public final int variant;
    public final SingleArgLambda onMove;

    public PhaseMoveAction(int variant, SingleArgLambda onMove) {
        this.variant = variant;
        this.onMove = onMove;
    }

    @Override
    public Object c() {
        onMove.invoke(variant == 4 ? -1 : 1);
        return kotlin.Unit.INSTANCE;
    }
}
