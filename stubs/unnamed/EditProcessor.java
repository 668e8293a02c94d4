// Stands in for Compose text input's EditProcessor: keeps a field's current value and applies edit commands to it.
package unnamed;

import java.util.List;

public final class EditProcessor {
    private TextFieldValue current = new TextFieldValue(new AnnotatedText(""), 0L, null);

    /** The value the processor edits from now on (after the field's own value changed). */
    public void reset(TextFieldValue value) {
        current = value;
    }

    public TextFieldValue apply(List commands) {
        EditBuffer buffer = new EditBuffer(current);
        for (Object command : commands) {
            ((EditCommand) command).apply(buffer);
        }
        current = buffer.toValue();
        return current;
    }
}
