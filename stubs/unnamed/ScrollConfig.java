// Stands in for Compose foundation's scrollable settings as its callers read them.
package unnamed;

public class ScrollConfig {
    public Orientation2 orientation;
    // The scrolling layout's settings: its state, and whether it runs reversed or vertically.
    public ScrollerState scrollState;
    public boolean reversed;
    public boolean vertical;
}
