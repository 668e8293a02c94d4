/*
 * Runs as a three-argument suspend lambda that builds a diagnostics item from a database handle
 * and a boolean flag. invoke copies the shared store and value provider into a new instance,
 * stores the per-call arguments in its fields and runs invokeSuspend straight away with Unit.
 * invokeSuspend reads those fields back and passes them, with a freshly read long value, to the
 * item builder.
 */
package unnamed;

public final class CollectorContinuation extends SuspendBlock implements ComposeLambda {
    public boolean flag;
    public DatabaseHandle upstream;
    public final DrawParams store;
    public final ValueProvider timeProvider;

    public CollectorContinuation(DrawParams drawParams, ValueProvider valueProvider, ResumeTarget continuation) {
        // The arity of 3 matches invoke's three arguments: handle, flag and continuation.
        super(3, continuation);
        this.store = drawParams;
        this.timeProvider = valueProvider;
    }

    @Override
    public final Object invoke(Object handleArg, Object flagArg, Object continuationArg) {
        DatabaseHandle handle = (DatabaseHandle) handleArg;
        boolean flagValue = (Boolean) flagArg;
        // A new instance for each call keeps one call's handle and flag from overwriting
        // another's, while the store and provider stay shared.
        CollectorContinuation continuation = new CollectorContinuation(this.store, this.timeProvider, (ResumeTarget) continuationArg);
        continuation.upstream = handle;
        continuation.flag = flagValue;
        return continuation.invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        DatabaseHandle upstream = this.upstream;
        boolean flag = this.flag;
        // If the result passed in carries a failure, this rethrows it before any work is done.
        ErrorLogger.throwOnFailure(result);
        // The provider must yield a Number, and it is read on every run, so each item gets the
        // value current at that moment.
        long jLongValue = ((Number) this.timeProvider.provideValue()).longValue();
        return CommonCodecUtils.createDiagnosticsItem(upstream, this.store, flag, jLongValue);
    }
}
