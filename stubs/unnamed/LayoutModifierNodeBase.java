// Stands in for Compose foundation's intrinsic-size layout node base: the content constraints come from the child's
// intrinsic size (computeOffset), kept within the incoming ones when isReversed; the stand-in measures nothing.
package unnamed;

public abstract class LayoutModifierNodeBase extends ModifierNode2 {
    public LayoutModifierNodeBase(int flags) {
    }

    public abstract long computeOffset(MeasurableNode measurable, long constraints);

    public abstract boolean isReversed();

    public abstract int minIntrinsicHeight(IntrinsicScope scope, MeasurableNode measurable, int width);

    public abstract int maxIntrinsicWidth(IntrinsicScope scope, MeasurableNode measurable, int height);
}
