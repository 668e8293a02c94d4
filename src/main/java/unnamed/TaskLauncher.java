package unnamed;

/**
 * A dialog button that closes it (its state back to null): 0 the sync failure reasons' 导出数据 beside their 知道了 (the text
 * says 可以导出本机数据留存), which opens 导出数据 too; else the logout warnings' 取消.
 */
public final class TaskLauncher implements Invokable2 {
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
        ComposeUtils2.StyledText(kind == 0 ? "导出数据" : "取消", (ValueProvider) () -> {
            state.setValue(null);
            if (kind == 0) controller.operationQueue.navigate(ExportTarget.INSTANCE);
            return Unit.INSTANCE;
        }, null, 0L, false, (ComposerBase) composer, 6, 28);
        return Unit.INSTANCE;
    }
}
