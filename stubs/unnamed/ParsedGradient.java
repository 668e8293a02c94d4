// Stands in for the QR code library ComposeUtils3.gradientBox draws with: the code of a text. The stand-in draws no
// pixels, so no module matrix is made; a text too long for the largest code is refused as the library refuses it.
package unnamed;

import java.nio.charset.StandardCharsets;

public final class ParsedGradient {
    /** Bytes a version-40 code holds at the lowest error correction. */
    static final int MAX_BYTES = 2953;

    public final String text;

    private ParsedGradient(String text) {
        this.text = text;
    }

    public static ParsedGradient parse(String text) {
        if (text.getBytes(StandardCharsets.UTF_8).length > MAX_BYTES) {
            throw new IllegalArgumentException("Data too long for a QR code: " + text.length() + " characters");
        }
        return new ParsedGradient(text);
    }
}
