// Stands in for the HTTP client's charset of a text body (ktor's Charsets); DEFAULT is UTF-8.
package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public final class ContentCharset {
    public static final ContentCharset DEFAULT = new ContentCharset(StandardCharsets.UTF_8);

    public final Charset charset;

    public ContentCharset(Charset charset) {
        this.charset = charset;
    }
}
