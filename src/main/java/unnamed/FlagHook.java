/*
 * Runs as a request-setup hook: each invoke builds a fresh FlagHook, stores the request on it and
 * runs the body at once, so the call argument is never read.
 */
package unnamed;

/** Marks a request being set up with whether it expects a successful status, unless it says so itself. */
public final class FlagHook extends SuspendLambda2 implements ComposeLambda {
    public final boolean enabled;
    public Object request;

    public FlagHook(boolean enabled, kotlin.coroutines.Continuation completion) {
        super(3, completion);
        this.enabled = enabled;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        AttributeMap attributes = ((AttributeHolder) request).attributes;
        // A value the request already set for EXPECT_SUCCESS is kept; only when none is present is
        // enabled written.
        if (attributes.getOrNull(CallCheckConfig.EXPECT_SUCCESS) == null) {
            attributes.put(CallCheckConfig.EXPECT_SUCCESS, enabled);
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object call, Object request, Object continuation) {
        FlagHook hook = new FlagHook(enabled, (kotlin.coroutines.Continuation) continuation);
        hook.request = request;
        return hook.invokeSuspend(Unit.INSTANCE);
    }
}
