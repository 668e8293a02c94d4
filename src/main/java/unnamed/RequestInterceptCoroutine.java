package unnamed;

/**
 * The request pipeline step a set-up hook installs: handler(call, request) with the request being
 * built.
 */
public final class RequestInterceptCoroutine implements kotlin.jvm.functions.Function3 {
    public final ComposeLambda handler;
    public final int id;

    public RequestInterceptCoroutine(ComposeLambda handler, kotlin.coroutines.Continuation continuation, int id) {
        this.handler = handler;
        this.id = id;
    }

    @Override
    public Object invoke(Object call, Object subject, Object continuation) {
        return handler.invoke(call, ((Pipeline.Call) call).context, continuation);
    }
}
