package unnamed;

/**
 * A send interceptor as HttpSend keeps it: handler(sender, request) runs in place of the plain send
 * and may call sender.execute(request) itself, once or more.
 */
public final class SendInterceptor implements kotlin.jvm.functions.Function3 {
    public final ComposeLambda handler;
    public final HttpClient client;

    public SendInterceptor(ComposeLambda handler, HttpClient client, kotlin.coroutines.Continuation continuation) {
        this.handler = handler;
        this.client = client;
    }

    @Override
    public Object invoke(Object sender, Object request, Object continuation) {
        return handler.invoke(sender, request, continuation);
    }
}
