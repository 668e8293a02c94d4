// Stands in for Compose foundation's LazyLayoutAnimateItemNode: holds the item's fade and placement specs (the
// stand-in animates nothing).
package unnamed;

public final class LazyAnimateItemNode extends ElementNode {
    public MotionSpec fadeInSpec;
    public MotionSpec placementSpec;
    public FadeSpec fadeOutSpec;
}
