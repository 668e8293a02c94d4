package unnamed;

/**
 * Replaces the composition, or the selection when there is no composition, with {@code text} and
 * then moves the cursor according to {@code newCursorPosition}.
 *
 * <p>A positive {@code newCursorPosition} places the cursor {@code newCursorPosition - 1} ahead of
 * the end of the committed text; zero or a negative value counts backward from its start. The
 * result is clamped to the buffer.
 */
public final class CommitTextCommand implements EditCommand {
  public final AnnotatedText2 text;
  public final int newCursorPosition;

  public CommitTextCommand(AnnotatedText2 text, int newCursorPosition) {
    this.text = text;
    this.newCursorPosition = newCursorPosition;
  }

  public CommitTextCommand(String text, int newCursorPosition) {
    this(new AnnotatedText2(text), newCursorPosition);
  }

  @Override
  public final void apply(EditBuffer buffer) {
    // Insert text
    int compositionStart = buffer.composingStart;
    // -1 marks that there is no composition.
    if (compositionStart != -1) {
      buffer.replace(
        compositionStart,
        buffer.composingEnd,
        text.text
      );
    } else {
      buffer.replace(
        buffer.selectionStart,
        buffer.selectionEnd,
        text.text
      );
    }

    // The cursor is -1 when a selection remains after replace. For example, with cursor 5 after
    // committing "ab", newCursorPosition 1 gives 5, 3 gives 7, 0 gives 3 and -1 gives 2, all
    // clamped to 0..length.
    int cursor = buffer.selectionStart == buffer.selectionEnd ? buffer.selectionEnd : -1;
    int newCursor = DelayHelper.coerceIn(newCursorPosition > 0
      // Move to ahead of the end of committed text.
      ? cursor + newCursorPosition - 1
      // Move to behind of the start of committed text.
      : cursor + newCursorPosition - text.text.length(),
      0, buffer.content.length());

    // Then updates selection.
    buffer.setSelection(newCursor, newCursor);
  }

  /**
   * Compares only the text's string value and the cursor position, matching hashCode.
   */
  @Override
  public final boolean equals(Object other) {
    if (this == other) return true;

    if (!(other instanceof CommitTextCommand)) return false;
    CommitTextCommand command = (CommitTextCommand) other;
    if (!Objects2.equal(this.text.text, command.text.text)) return false;

    return this.newCursorPosition == command.newCursorPosition;
  }

  @Override
  public final int hashCode() {
    return text.text.hashCode() * 31 + newCursorPosition;
  }

  @Override
  public final String toString() {
    return "CommitTextCommand(text='" + text.text + "', newCursorPosition=" + newCursorPosition + ")";
  }
}
