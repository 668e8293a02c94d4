package unnamed;

/** The timeline form's cover preview while no cover is picked: the picture icon. */
public final class StateContent implements Invokable3 {
    public final MutableValueState coverState;
    public final int kind;

    public StateContent(MutableValueState coverState, int kind) {
        this.coverState = coverState;
        this.kind = kind;
    }

    @Override
    public Object e(Object scope, Object composer, Object changed) {
        i6.c0(AppIconShortcuts.l.getValue(), null, 0L, 0.0F, (ComposerBase) composer, 0, 0);
        return Unit.a;
    }
}
