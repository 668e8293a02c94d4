package unnamed;

/** The restart block of the share-management page: composes it again with the flags it was first given. */
public final class RecomposeLambda2 implements TwoArgFunction {
    public final int changed;
    public final int kind;

    public RecomposeLambda2(int changed, int kind) {
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke3(Object composer, Object ignored) {
        ShareScreensKt.ShareManageScreen((Composer) composer, changed | 1);
        return Unit.INSTANCE;
    }
}
