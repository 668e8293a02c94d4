// Stands in for Compose foundation's TextFieldPreparedSelection: the text and selection a key command works on.
package unnamed;

public final class Attempt {
    public AnnotatedText text;
    /** The selection, a TextRange packed in a long. */
    public long cursor;
    public final Object offsetMapping;
    public final Object layout;
    public final ComposingBuffer state;

    public Attempt(TextFieldValue value, Object offsetMapping, Object layout, ComposingBuffer state) {
        this.text = value.text;
        this.cursor = value.selection;
        this.offsetMapping = offsetMapping;
        this.layout = layout;
        this.state = state;
    }
}
