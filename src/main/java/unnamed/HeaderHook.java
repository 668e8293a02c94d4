package unnamed;

import java.nio.charset.Charset;

/**
 * Renders a request for the plain-text plugin: asks for the accepted charsets unless the request
 * names its own, and labels a text body that has no content type with the request charset.
 */
public final class HeaderHook extends SuspendLambda2 implements ComposeLambda {
    public final String header;
    public final Charset charset;
    public Object request;

    public HeaderHook(String header, Charset charset, kotlin.coroutines.Continuation completion) {
        super(3, completion);
        this.header = header;
        this.charset = charset;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        AttributeHolder builder = (AttributeHolder) request;
        if (header != null && builder.scope.get("Accept-Charset") == null) {
            builder.scope.set("Accept-Charset", header);
        }
        if (builder.value instanceof String && builder.scope.get("Content-Type") == null) {
            builder.scope.set("Content-Type", "text/plain; charset=" + charset.name());
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object call, Object request, Object continuation) {
        HeaderHook hook = new HeaderHook(header, charset, (kotlin.coroutines.Continuation) continuation);
        hook.request = request;
        return hook.invokeSuspend(Unit.INSTANCE);
    }
}
