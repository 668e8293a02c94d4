// Stands in for the HTTP client's response (ktor HttpResponse); the body is read whole when the response arrives.
package unnamed;

import java.nio.charset.Charset;

public final class HttpResponse {
    public final HttpStatusCode status;
    public final ScopeMap headers;
    public final HttpCall call;
    public final byte[] body;

    public HttpResponse(HttpStatusCode status, ScopeMap headers, HttpCall call, byte[] body) {
        this.status = status;
        this.headers = headers;
        this.call = call;
        this.body = body;
    }

    public final String bodyAsText(Charset charset) {
        return new String(body, charset);
    }
}
