package unnamed;

/** A phase row's move button: variant 4 moves the phase up one place, 5 down one. */
public final class p42 implements n51 {
    public final int variant;
    public final y51 onMove;

    public p42(int variant, y51 onMove) {
        this.variant = variant;
        this.onMove = onMove;
    }

    @Override
    public Object c() {
        onMove.invoke(variant == 4 ? -1 : 1);
        return kotlin.Unit.INSTANCE;
    }
}
