// Stands in for the HTTP client's host helpers: which hosts are IP literals, and their canonical form (from the okhttp jar).
package unnamed;

import kotlin.text.Regex;

public final class UrlValidator {
    /** Something with a colon made of hex digits, colons and dots (IPv6), or only digits and dots (IPv4). */
    public static final Regex ipAddressPattern = new Regex("([0-9a-fA-F]*:[0-9a-fA-F:.]*)|([0-9.]+)");

    private UrlValidator() {
    }

    /** The host lowercased and, for an IP literal, in its canonical form; null when it is not a valid host. */
    public static String canonicalHost(String host) {
        return okhttp3.internal.HostnamesKt.toCanonicalHost(host);
    }
}
