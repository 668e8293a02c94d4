/*
 * A layout modifier that sizes its child to the child's own intrinsic width, minimum or maximum as
 * sizeMode selects, and answers intrinsic queries with the same choice.
 */
package unnamed;

public final class IntrinsicSizeModifier extends LayoutModifierNodeBase {
    public IntrinsicMode sizeMode;
    public boolean matchParent;

    @Override
    public final long computeOffset(MeasurableNode measurable, long constraints) {
        // Example: with sizeMode Max and a child whose max intrinsic width at the constraints' max
        // height is 120, the constraints are built from 120, 120, 0 and Integer.MAX_VALUE. A
        // negative width is clamped to 0 first.
        int w = this.sizeMode == IntrinsicMode.Min
                ? measurable.minIntrinsicWidth(Constraints.maxHeight(constraints))
                : measurable.maxIntrinsicWidth(Constraints.maxHeight(constraints));

        w = w < 0 ? 0 : w;
        if (w < 0) Checks.illegalArgument("width must be >= 0");
        return ConstraintsFactory.create(w, w, 0, Integer.MAX_VALUE);
    }

    @Override
    public final boolean isReversed() {
        return matchParent;
    }

    @Override
    public final int minIntrinsicHeight(IntrinsicScope scope, MeasurableNode measurable, int width) {
        return this.sizeMode == IntrinsicMode.Min
                ? measurable.minIntrinsicWidth(width)
                : measurable.maxIntrinsicWidth(width);
    }

    @Override
    public final int maxIntrinsicWidth(IntrinsicScope scope, MeasurableNode measurable, int height) {
        return this.sizeMode == IntrinsicMode.Min
                ? measurable.minIntrinsicWidth(height)
                : measurable.maxIntrinsicWidth(height);
    }

    public IntrinsicSizeModifier(int flags) {
        super(flags);
    }
}
