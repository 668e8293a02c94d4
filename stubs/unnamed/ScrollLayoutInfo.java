// Stands in for Compose foundation's lazy layout measure result as a scroll shifts it.
package unnamed;

public interface ScrollLayoutInfo {
    /** The same layout moved by delta px without a remeasure, or null when it cannot be. */
    ScrollLayoutInfo shiftedBy(int delta);

    int itemSizeWithSpacing();
}
