// Stands in for Compose foundation's SnapLayoutInfoProvider of a lazy list under its short name: which list snaps, and where.
package unnamed;

public final class rw1 {
    public final ww1 state;
    public final bj3 position;

    public rw1(ww1 state, bj3 position) {
        this.state = state;
        this.position = position;
    }
}
