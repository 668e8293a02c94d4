// Stands in for okhttp's Request.Builder as the HTTP engine copies headers into it: builder holds the request's headers.
package unnamed;

public class HeaderTarget {
    public final HeaderMap builder = new HeaderMap();
}
