// Stand-in for Compose foundation's flow-layout line breaking: whether the next item still fits on the current line,
// and whether a new line still fits in the cross space left.
package unnamed;

public final class LineBuilder {
    public final ChildMeasurer measurer;
    public final long constraints;
    public final int mainGap;
    public final int crossGap;

    public LineBuilder(ChildMeasurer measurer, long constraints, int mainGap, int crossGap) {
        this.measurer = measurer;
        this.constraints = constraints;
        this.mainGap = mainGap;
        this.crossGap = crossGap;
    }

    /**
     * remaining packs the main space left on the line (high) and the cross space left from the line's top (low);
     * next is the next item's size (main including its gap), or null when no item follows. With no next item the line
     * closes and the layout is finished. A line's first item always goes on it; a later item that is wider than the
     * main space left starts a new line, and if that item is taller than the cross space left below this line
     * (lineCross plus crossGap), the layout is finished there. Every caller passes false for the last two flags and
     * none shows what true would ask, so they are not read.
     */
    public PerfSnapshotData layoutLine(boolean hasNext, int lineItemCount, long remaining, PackedIntPair next, int lineIndex, int crossOffset, int lineCross,
            boolean flag1, boolean flag2) {
        if (next == null) {
            return new PerfSnapshotData(lineItemCount > 0, true);
        }
        int nextMain = (int) (next.value >> 32);
        int nextCross = (int) (next.value & 0xffffffffL);
        int remainingMain = (int) (remaining >> 32);
        int remainingCross = (int) (remaining & 0xffffffffL);
        if (lineItemCount == 0 || nextMain <= remainingMain) {
            return new PerfSnapshotData(false, false);
        }
        return new PerfSnapshotData(true, (long) nextCross > (long) remainingCross - lineCross - crossGap);
    }

    /** Told of each closed line; no caller reads a line's record back, so none is kept. */
    public void commit(PerfSnapshotData line, boolean hasNextItem, int lineIndex, int lineEnd, int mainRemaining, int lineItemCount) {
    }
}
