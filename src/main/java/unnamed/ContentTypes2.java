/*
 * Exposes the text/plain content type, with an empty parameter list, as a shared constant built in
 * a static initializer.
 */
package unnamed;

public abstract class ContentTypes2 {
    public static final ContentType PLAIN;

    static {
        // Every type built here shares the same empty parameter list; only the text/plain one is
        // kept in a field.
        EmptyList emptyList = EmptyList.INSTANCE;
        new ContentType("text", "*", emptyList);
        PLAIN = new ContentType("text", "plain", emptyList);
        new ContentType("text", "css", emptyList);
        new ContentType("text", "csv", emptyList);
        new ContentType("text", "html", emptyList);
        new ContentType("text", "javascript", emptyList);
        new ContentType("text", "markdown", emptyList);
        new ContentType("text", "vcard", emptyList);
        new ContentType("text", "xml", emptyList);
        new ContentType("text", "event-stream", emptyList);
    }
}
