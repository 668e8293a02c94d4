// Stands in for a coroutine body that runs a callback in the scope it is launched in.
package unnamed;

public final class ScopedTask implements kotlin.jvm.functions.Function2 {
    public final ValueProvider callback;
    public final int kind;

    public ScopedTask(ValueProvider callback, Object completion, int kind) {
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        callback.provideValue();
        return kotlin.Unit.INSTANCE;
    }
}
