// Stands in for Compose foundation's SnapFlingBehavior under its short name: how a fling settles on an item.
package unnamed;

public final class ft3 {
    public final rw1 layoutInfo;
    public final pd0 decay;
    public final ev3 snapSpec;

    public ft3(rw1 layoutInfo, pd0 decay, ev3 snapSpec) {
        this.layoutInfo = layoutInfo;
        this.decay = decay;
        this.snapSpec = snapSpec;
    }
}
