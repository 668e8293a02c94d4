package unnamed;

/** 分享图预览's effect keyed on the share filter: the controller's filter goes to the view model (TaskContinuation 12). */
public final class PlanSyncEffect implements TwoArgFunction {
    public final Object first;
    public final Object second;

    public PlanSyncEffect(Object first, Object second, Object continuation) {
        this.first = first;
        this.second = second;
    }

    public PlanSyncEffect(Object first, Object second, Object continuation, int kind) {
        this(first, second, continuation);
    }

    @Override
    public Object invoke3(Object scope, Object continuation) {
        return new TaskContinuation((FileCacheController) first, (MembershipSyncController) second, null).invokeSuspend(Unit.INSTANCE);
    }
}
