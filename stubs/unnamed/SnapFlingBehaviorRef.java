// Stands in for Compose foundation's SnapFlingBehavior under its short name: how a fling settles on an item.
package unnamed;

public final class SnapFlingBehaviorRef {
    public final SnapLayoutInfo layoutInfo;
    public final DecayAnimationSpecRef decay;
    public final SpringSpecRef snapSpec;

    public SnapFlingBehaviorRef(SnapLayoutInfo layoutInfo, DecayAnimationSpecRef decay, SpringSpecRef snapSpec) {
        this.layoutInfo = layoutInfo;
        this.decay = decay;
        this.snapSpec = snapSpec;
    }
}
