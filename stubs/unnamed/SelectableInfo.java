// Stands in for Compose foundation's SelectableInfo: one selectable text, its id and its text layout.
package unnamed;

public final class SelectableInfo {
    public final long selectableId;
    public final TextLayout layoutResult;

    public SelectableInfo(long selectableId, TextLayout layoutResult) {
        this.selectableId = selectableId;
        this.layoutResult = layoutResult;
    }

    /** The selection from start to end within this text; crossed when start lies after end. */
    public SelectionRange offsetAt(int start, int end) {
        return new SelectionRange(new SelectionPoint(start, selectableId), new SelectionPoint(end, selectableId), start > end);
    }
}
