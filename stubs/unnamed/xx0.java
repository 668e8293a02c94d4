// Stands in for a MIME-type library's parse exception (thrown by MimeType for a blank type or subtype).
package unnamed;

public final class xx0 extends Exception {
    public xx0(String message) {
        super(message);
    }
}
