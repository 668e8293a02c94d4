// Stands in for a Compose UI element that carries composable content for its node: recorded with the content.
package unnamed;

public final class ContentElement extends ModifierRecord {
    public ContentElement(Object content) {
        super("content", content);
    }
}
