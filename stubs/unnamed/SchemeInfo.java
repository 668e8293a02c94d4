// Stands in for ktor's URLProtocol: a URL scheme's name and its default port.
package unnamed;

import java.util.Locale;

public final class SchemeInfo {
    public static final SchemeInfo HTTP = new SchemeInfo("http", 80);
    public static final SchemeInfo HTTPS = new SchemeInfo("https", 443);
    public static final SchemeInfo DEFAULT = HTTP;
    public final String scheme;
    public final int defaultPort;

    public SchemeInfo(String scheme, int defaultPort) {
        this.scheme = scheme;
        this.defaultPort = defaultPort;
    }

    /** The known scheme of that name, or one with no default port. */
    public static SchemeInfo of(String name) {
        String lower = name.toLowerCase(Locale.ROOT);
        if (lower.equals("http")) {
            return HTTP;
        }
        return lower.equals("https") ? HTTPS : new SchemeInfo(lower, 0);
    }
}
