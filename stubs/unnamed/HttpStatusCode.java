// Stands in for the HTTP client's status code (ktor HttpStatusCode): equal when the numbers are.
package unnamed;

/**
 * This stub names only four of ktor's status codes and has no fromValue lookup.
 */
public final class HttpStatusCode {
    public static final HttpStatusCode OK = new HttpStatusCode(200, "OK");
    public static final HttpStatusCode Unauthorized = new HttpStatusCode(401, "Unauthorized");
    public static final HttpStatusCode Forbidden = new HttpStatusCode(403, "Forbidden");
    public static final HttpStatusCode TooManyRequests = new HttpStatusCode(429, "Too Many Requests");

    public final int value;
    public final String description;

    public HttpStatusCode(int value, String description) {
        this.value = value;
        this.description = description;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof HttpStatusCode && ((HttpStatusCode) other).value == value;
    }

    @Override
    public int hashCode() {
        return value;
    }

    @Override
    public String toString() {
        return value + " " + description;
    }
}
