// Stands in for Compose text input's EditingBuffer: the text an edit command changes, with its selection and composing region.
package unnamed;

public final class EditBuffer {
    public final StringBuilder content;
    public int selectionStart;
    public int selectionEnd;
    /** -1 when there is no composing region. */
    public int composingStart = -1;
    public int composingEnd = -1;

    public EditBuffer(TextFieldValue value) {
        this.content = new StringBuilder(value.text.text);
        this.selectionStart = Millis.start(value.selection);
        this.selectionEnd = Millis.end(value.selection);
        if (value.composition != null) {
            composingStart = Millis.start(value.composition);
            composingEnd = Millis.end(value.composition);
        }
    }

    /** Replaces start..end with text; the cursor goes after the new text and the composing region is dropped. */
    public void replace(int start, int end, CharSequence text) {
        int from = Math.min(start, end);
        int to = Math.max(start, end);
        content.replace(from, to, text.toString());
        selectionStart = selectionEnd = from + text.length();
        composingStart = composingEnd = -1;
    }

    public void setSelection(int start, int end) {
        if (start < 0 || start > content.length() || end < 0 || end > content.length()) {
            throw new IndexOutOfBoundsException("selection " + start + ".." + end + " is outside the text of length " + content.length());
        }
        selectionStart = start;
        selectionEnd = end;
    }

    public TextFieldValue toValue() {
        Long composition = composingStart == -1 ? null : StateFactory.pack(composingStart, composingEnd);
        return new TextFieldValue(new AnnotatedText(content.toString()), StateFactory.pack(selectionStart, selectionEnd), composition);
    }
}
