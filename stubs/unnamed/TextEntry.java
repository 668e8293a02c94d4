// Stands in for a text-field node as a tree walk sees it: content.value is the field's semantics node, whose value is the field's current text.
package unnamed;

public abstract class TextEntry {
    public Content content;

    public static final class Content {
        public AutofillNode value;
    }
}
