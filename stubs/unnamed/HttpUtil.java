// Stands in for OkHttp's internal name constant, which its threads are named with.
package unnamed;

public final class HttpUtil {
    public static final String userAgentName = "OkHttp";

    private HttpUtil() {
    }
}
