package unnamed;

import java.util.List;

/**
 * A send handler: sender is the rest of the send chain, a Function1 from the request to the call.
 * Kind 5 puts the response through each check of its list in turn (a check throws to fail the call);
 * the other kinds hand the call on as sent.
 */
public final class BuilderHook extends SuspendLambda2 implements ComposeLambda {
    public final Object captured;
    public final int kind;
    public Object sender;
    public Object request;

    public BuilderHook(Object captured, kotlin.coroutines.Continuation completion, int kind) {
        super(3, completion);
        this.captured = captured;
        this.kind = kind;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object call = ((kotlin.jvm.functions.Function1) sender).invoke(request);
        if (kind == 5) {
            for (Object check : (List) captured) {
                ((kotlin.jvm.functions.Function1) check).invoke(call);
            }
        }
        return call;
    }

    @Override
    public final Object invoke(Object sender, Object request, Object continuation) {
        BuilderHook hook = new BuilderHook(captured, (kotlin.coroutines.Continuation) continuation, kind);
        hook.sender = sender;
        hook.request = request;
        return hook.invokeSuspend(Unit.INSTANCE);
    }
}
