/*
 * Runs as a response pipeline step. When the subject is a (TypeInfo, byte[]) pair asking for Unit,
 * a byte array, Int or HttpStatusCode, it proceeds with a new pair that keeps the type info and
 * holds the converted value. For any other case it returns without proceeding.
 */
package unnamed;

import java.nio.charset.StandardCharsets;

/**
 * The client's default response step: a body asked for as Unit, bytes, an Int or the status gets
 * that value; any other type is left to the later steps.
 */
public final class ClientInterceptor extends SuspendLambda2 implements ComposeLambda {
    public final HttpClient client;

    public ClientInterceptor(HttpClient client, kotlin.coroutines.Continuation completion) {
        super(3, completion);
        this.client = client;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        return result;
    }

    @Override
    public final Object invoke(Object call, Object subject, Object continuation) {
        // Anything other than a pair holding raw bytes is left as it is.
        if (!(subject instanceof Pair) || !(((Pair) subject).second instanceof byte[])) {
            return Unit.INSTANCE;
        }
        Pipeline.Call pipelineCall = (Pipeline.Call) call;
        Pair container = (Pair) subject;
        ClassRef type = ((TypeInfo) container.first).type;
        byte[] body = (byte[]) container.second;
        Object value;
        if (ClassReferences.classOf(kotlin.Unit.class).equals(type)) {
            value = kotlin.Unit.INSTANCE;
        } else if (ClassReferences.classOf(byte[].class).equals(type)) {
            value = body;
        } else if (ClassReferences.classOf(Integer.class).equals(type)) {
            // The body is read as UTF-8 and trimmed, so " 42\n" gives 42. Text that is not a
            // number throws NumberFormatException.
            value = Integer.parseInt(new String(body, StandardCharsets.UTF_8).trim());
        } else if (ClassReferences.classOf(HttpStatusCode.class).equals(type)) {
            // The status is read from the call's context, which must be an HttpResponse.
            value = ((HttpResponse) pipelineCall.context).status;
        } else {
            return Unit.INSTANCE;
        }
        pipelineCall.proceedWith(new Pair(container.first, value));
        return Unit.INSTANCE;
    }
}
