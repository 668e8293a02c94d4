// Stands in for two things its callers name: a holder of composable content that hands it out on request, and the
// HTTP client's body of a known type and length whose bytes come from elsewhere (an upload with no bytes in hand).
package unnamed;

public class ContentSource {
    public final ComposableContent content;
    public final String contentType;
    public final long contentLength;
    public final ContentCharset charset;

    public ContentSource(ComposableContent content) {
        this.content = content;
        this.contentType = null;
        this.contentLength = 0L;
        this.charset = null;
    }

    public ContentSource(String contentType, long contentLength, ContentCharset charset) {
        this.content = null;
        this.contentType = contentType;
        this.contentLength = contentLength;
        this.charset = charset;
    }

    public ComposableContent provider() {
        return content;
    }
}
