// Stands in for Compose foundation's scrollable node as a drag reads it: the scrolling logic it drives.
package unnamed;

public class ScrollScope {
    public ScrollLogic logic;
}
