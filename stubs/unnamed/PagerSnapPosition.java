// Stands in for Compose foundation's SnapPosition under a short name: where in the layout a page snaps. Kind 2 is
// SnapPosition.Start, the pager's default.
package unnamed;

public final class PagerSnapPosition {
    public final int kind;

    public PagerSnapPosition(int kind) {
        this.kind = kind;
    }

    /** The offset in the layout at which an item of itemSize snaps, between the paddings. */
    public int c(int layoutSize, int itemSize, int beforeContentPadding, int afterContentPadding) {
        if (kind == 2) {
            return 0;
        }
        throw new IllegalStateException("ou1 has no snap position for kind " + kind);
    }
}
