/*
 * Wraps a raw route string. resolve returns it passed through UrlSanitizer.sanitizeUrl, while
 * equality, hashing and toString all use the unsanitized value.
 */
package unnamed;

public final class Route implements Routable {
    public final String value;

    public Route(String str) {
        this.value = str;
    }

    @Override // unnamed.Routable
    public String resolve() {
        RegexPattern regexPattern = UrlSanitizer.keyPattern;
        return UrlSanitizer.sanitizeUrl(value);
    }

    public boolean equals(Object obj) {
        return this == obj || ((obj instanceof Route) && value.equals(((Route) obj).value));
    }

    public int hashCode() {
        return value.hashCode();
    }

    public String toString() {
        return ResourceUtils.concat("Route(value=", value, ")");
    }
}
