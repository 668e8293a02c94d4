package unnamed;

/** A dialog's confirm button that closes it (its state back to null): 0 the sync failure reasons, else the logout warnings. */
public final class TaskLauncher implements c61 {
    public final MembershipSyncController controller;
    public final MutableState2 state;
    public final int kind;

    public TaskLauncher(MembershipSyncController controller, MutableState2 state, int kind) {
        this.controller = controller;
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object g(Object composer, Object changed) {
        ComposeUtils2.StyledText(kind == 0 ? "知道了" : "取消", (ValueProvider) () -> {
            state.setValue(null);
            return Unit.INSTANCE;
        }, null, 0L, false, (y61) composer, 6, 28);
        return Unit.INSTANCE;
    }
}
