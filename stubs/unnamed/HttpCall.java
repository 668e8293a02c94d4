// Stands in for the HTTP client's call (ktor HttpClientCall): the request a response answers.
package unnamed;

import okhttp3.HttpUrl;

public final class HttpCall {
    public final Request request;

    public HttpCall(HttpMethod method, HttpUrl url) {
        this.request = new Request(method, url);
    }

    public static final class Request {
        public final HttpMethod method;
        public final HttpUrl url;

        public Request(HttpMethod method, HttpUrl url) {
            this.method = method;
            this.url = url;
        }
    }
}
