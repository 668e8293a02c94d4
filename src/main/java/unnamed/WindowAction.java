package unnamed;

/** What a desktop hotkey does. */
public enum WindowAction {
    TOGGLE_WINDOW,
    QUICK_RECORD
}
