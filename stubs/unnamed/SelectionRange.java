// Stands in for Compose foundation's Selection: start and end anchors, and whether the handles are crossed.
package unnamed;

public class SelectionRange {
    public final SelectionPoint start;
    public final SelectionPoint end;
    public final boolean reversed;

    public SelectionRange(SelectionPoint start, SelectionPoint end, boolean reversed) {
        this.start = start;
        this.end = end;
        this.reversed = reversed;
    }
}
