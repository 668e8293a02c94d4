// Stands in for Compose foundation's TextFieldKeyInput: a hardware key turned into an edit of a text field's value.
package unnamed;

import java.util.List;

public final class KeyHandler {
    /** The text layout a key command measures against (the field's layout result); null before layout. */
    public interface Engine {
        Object snapshot();
    }

    /** What undo needs to know of the key edits. */
    public static final class Flags {
        /** The next change starts an undo step of its own. */
        public boolean dirty;
    }

    public final TextFieldValue previous;
    public final ComposingBuffer buffer;
    public final Engine engine;
    public final EditProcessor processor;
    /** Whether the field is editable. */
    public final boolean composing;
    /** The offset mapping between the value and the text shown. */
    public final Object limits;
    public final SingleArgLambda output;
    public final DeadKeyState deadKey = new DeadKeyState();
    public final Flags flags = new Flags();

    public KeyHandler(TextFieldValue previous, ComposingBuffer buffer, Engine engine, EditProcessor processor, boolean composing, Object limits, SingleArgLambda output) {
        this.previous = previous;
        this.buffer = buffer;
        this.engine = engine;
        this.processor = processor;
        this.composing = composing;
        this.limits = limits;
        this.output = output;
    }

    /** Runs the edit commands on the field's processor and reports the new value. */
    public void commit(List commands) {
        output.i(processor.apply(commands));
    }
}
