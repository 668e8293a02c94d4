// Stands in for the HTTP client's request method (ktor HttpMethod).
package unnamed;

/**
 * This stub has no parse method, unlike ktor's HttpMethod companion.
 */
public final class HttpMethod implements HttpMethodDefaults {
    public static final HttpMethod Get = new HttpMethod("GET");
    public static final HttpMethod Post = new HttpMethod("POST");
    public static final HttpMethod Put = new HttpMethod("PUT");
    public static final HttpMethod Patch = new HttpMethod("PATCH");
    public static final HttpMethod Delete = new HttpMethod("DELETE");
    public static final HttpMethod Head = new HttpMethod("HEAD");
    public static final HttpMethod Options = new HttpMethod("OPTIONS");
    public static final HttpMethod GET = Get;
    public static final HttpMethod POST = Post;
    public static final HttpMethod PATCH = Patch;

    public final String value;

    public HttpMethod(String value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof HttpMethod && ((HttpMethod) other).value.equals(value);
    }

    @Override
    public int hashCode() {
        return value.hashCode();
    }

    @Override
    public String toString() {
        return "HttpMethod(value=" + value + ")";
    }
}
