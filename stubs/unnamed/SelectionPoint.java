// Stands in for Compose foundation's Selection.AnchorInfo: an offset in one selectable text, named by its id.
package unnamed;

public class SelectionPoint {
    public final int offset;
    public final long id;

    public SelectionPoint(int offset, long id) {
        this.offset = offset;
        this.id = id;
    }
}
