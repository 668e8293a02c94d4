// Stands in for a MIME-type library's parse exception (thrown by MimeType for a blank type or subtype).
package unnamed;

public final class MimeTypeParseException extends Exception {
    public MimeTypeParseException(String message) {
        super(message);
    }
}
