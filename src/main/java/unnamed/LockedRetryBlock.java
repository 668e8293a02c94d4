package unnamed;

/** The coroutine body ActionTask2 kind 28 launches: LockedRetryTask (LockedRetryTask.kt) over the holder. */
public final class LockedRetryBlock implements kotlin.jvm.functions.Function2 {
    public final TaskHolder holder;
    public final int index;

    public LockedRetryBlock(TaskHolder holder, int index) {
        this.holder = holder;
        this.index = index;
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return LockedRetryTaskKt.LockedRetryTask(holder, index, (kotlin.coroutines.Continuation) completion);
    }
}
