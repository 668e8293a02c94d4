// Stands in for the HTTP client's malformed content type error (ktor BadContentTypeFormatException).
package unnamed;

public final class ContentTypeParseException extends IllegalArgumentException {
    public ContentTypeParseException(String value) {
        super("Bad Content-Type format: " + value);
    }
}
