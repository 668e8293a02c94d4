// Stands in for Compose foundation's lazy-grid line configuration: the index of its first item and each item's span.
package unnamed;

import java.util.List;

public final class GridLine {
    public final int start;
    public final List items;

    public GridLine(int start, List items) {
        this.start = start;
        this.items = items;
    }
}
