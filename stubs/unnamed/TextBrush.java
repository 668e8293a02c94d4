// Stands in for ktor's TextContent: a text body sent as its UTF-8 bytes, with its content type.
package unnamed;

import java.nio.charset.StandardCharsets;

public final class TextBrush extends PlatformHolder {
    public final String text;
    public final ContentType contentType;
    public final byte[] bytes;

    public TextBrush(String text, ContentType contentType) {
        this.text = text;
        this.contentType = contentType;
        this.bytes = text.getBytes(StandardCharsets.UTF_8);
    }

    @Override
    public Long getValue() {
        return (long) bytes.length;
    }

    @Override
    public ContentType getFallback() {
        return contentType;
    }
}
