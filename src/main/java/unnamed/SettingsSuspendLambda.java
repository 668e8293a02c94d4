/*
 * A suspend lambda of arity 3. Its invoke builds a fresh instance for each call, stores the two
 * arguments on it and runs invokeSuspend at once with Unit.a, so the pair is returned directly.
 * The instance that receives invoke never has its own fields changed.
 */
package unnamed;

/**
 * Combines an enabled flag and a CombinedValue into one FieldPair pair.
 */
public final class SettingsSuspendLambda extends SuspendLambda2 implements ComposeLambda {
    /**
     * These are per-instance inputs, set by invoke just before invokeSuspend reads them.
     */
    public boolean enabled;
    public CombinedValue value;

    @Override
    public final Object invoke(Object enabledObject, Object valueObject, Object continuationObject) {
        boolean enabledValue = (Boolean) enabledObject;
        CombinedValue combinedValue = (CombinedValue) valueObject;
        AppContinuation continuation = (AppContinuation) continuationObject;
        SettingsSuspendLambda lambda = new SettingsSuspendLambda(3, continuation);
        lambda.enabled = enabledValue;
        lambda.value = combinedValue;
        return lambda.invokeSuspend(Unit.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        boolean enabled = this.enabled;
        CombinedValue value = this.value;
        // result goes through ErrorLogger.throwOnFailure before the pair is built; the fields were
        // already read into locals.
        ErrorLogger.throwOnFailure(result);
        Boolean boxedEnabled = enabled;
        return new FieldPair(boxedEnabled, value);
    }

    public SettingsSuspendLambda(int arity, AppContinuation continuation) {
        super(arity, continuation);
    }
}
