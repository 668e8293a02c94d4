// Stand-in for Compose foundation's text selection Handle: the cursor or either end of a selection.
package unnamed;

public enum HandleKind {
    Cursor,
    SelectionStart,
    SelectionEnd
}
