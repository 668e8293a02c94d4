// Stands in for Compose foundation's KeyCommand: what a key asks of a text field.
package unnamed;

public enum KeyMatch {
    LEFT_CHAR(false), RIGHT_CHAR(false), LINE_START(false), LINE_END(false), DELETE_PREV_CHAR(true), DELETE_NEXT_CHAR(true), COPY(false);

    /** Whether the command changes the text, so it only runs in an editable field. */
    public final boolean repeatable;

    KeyMatch(boolean repeatable) {
        this.repeatable = repeatable;
    }
}
