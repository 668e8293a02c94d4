// Stands in for Compose text's HandleState: which handles a text field shows (none, the two selection handles, or the cursor's).
package unnamed;

public enum HandleState {
    None,
    Selection,
    Cursor
}
