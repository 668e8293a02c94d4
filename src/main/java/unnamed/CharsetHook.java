package unnamed;

import java.nio.charset.Charset;

/**
 * Reads a response body asked for as text: in the charset the response's content type names, else
 * in the fallback charset. Any other body or type is left to the next transform (null).
 */
public final class CharsetHook extends SuspendLambda2 implements FiveArgLambda {
    public final Charset fallbackCharset;

    public CharsetHook(Charset fallbackCharset, kotlin.coroutines.Continuation completion) {
        super(5, completion);
        this.fallbackCharset = fallbackCharset;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        return result;
    }

    @Override
    public final Object j(Object scope, Object response, Object content, Object requestedType, Object continuation) {
        if (!(content instanceof byte[]) || !(requestedType instanceof TypeInfo)
                || !ClassReferences.classOf(String.class).equals(((TypeInfo) requestedType).type)) {
            return null;
        }
        Charset charset = fallbackCharset;
        String contentType = response instanceof HttpResponse ? ((HttpResponse) response).headers.get("Content-Type") : null;
        int at = contentType == null ? -1 : contentType.toLowerCase().indexOf("charset=");
        if (at >= 0) {
            charset = Charset.forName(contentType.substring(at + 8).split(";")[0].trim().replace("\"", ""));
        }
        return new String((byte[]) content, charset);
    }
}
