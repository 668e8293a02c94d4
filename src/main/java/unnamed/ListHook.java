package unnamed;

import java.util.List;

/**
 * An error handler: hands the failure and the request to each handler of its list, then gives the
 * failure back. Kind 0 is handed the request, kind 1 the response whose reading failed.
 */
public final class ListHook extends SuspendLambda2 implements ComposeLambda {
    public final List handlers;
    public final int kind;
    public Object target;
    public Throwable cause;

    public ListHook(List handlers, kotlin.coroutines.Continuation completion, int kind) {
        super(3, completion);
        this.handlers = handlers;
        this.kind = kind;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object request = kind == 1 && target instanceof HttpResponse ? ((HttpResponse) target).call.request : target;
        for (Object handler : handlers) {
            ((kotlin.jvm.functions.Function2) handler).invoke(cause, request);
        }
        return cause;
    }

    @Override
    public final Object invoke(Object target, Object cause, Object continuation) {
        ListHook hook = new ListHook(handlers, (kotlin.coroutines.Continuation) continuation, kind);
        hook.target = target;
        hook.cause = (Throwable) cause;
        return hook.invokeSuspend(Unit.INSTANCE);
    }
}
