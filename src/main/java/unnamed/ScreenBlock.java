package unnamed;

/** The restart block of the life overview page: composes it again with the flags it was first given. */
public final class ScreenBlock implements TwoArgFunction {
    public final int changed;
    public final int kind;

    public ScreenBlock(int changed, int kind) {
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke3(Object composer, Object ignored) {
        TimelineScreens.TimelineScreen((UiComposer) composer, changed | 1);
        return Unit.INSTANCE;
    }
}
