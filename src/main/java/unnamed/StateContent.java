package unnamed;

/** The timeline form's cover preview while no cover is picked: the picture icon. */
public final class StateContent implements d61 {
    public final zd2 coverState;
    public final int kind;

    public StateContent(zd2 coverState, int kind) {
        this.coverState = coverState;
        this.kind = kind;
    }

    @Override
    public Object e(Object scope, Object composer, Object changed) {
        i6.c0(fd4.l.getValue(), null, 0L, 0.0F, (y61) composer, 0, 0);
        return Unit.a;
    }
}
