// Stands in for Compose foundation's SnapLayoutInfoProvider of a lazy list under its short name: which list snaps, and where.
package unnamed;

public final class SnapLayoutInfo {
    public final FirstVisibleItemState state;
    public final SnapPositionValue position;

    public SnapLayoutInfo(FirstVisibleItemState state, SnapPositionValue position) {
        this.state = state;
        this.position = position;
    }
}
