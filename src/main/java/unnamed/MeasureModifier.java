/*
 * Layout modifier node that measures its single child with constraints chosen by a subclass.
 * computeOffset yields the constraints, and isReversed decides whether they are combined with the
 * incoming constraints first. The layout is then reported at exactly the child's measured size.
 * Intrinsic size queries are passed straight to the child.
 */
package unnamed;

/**
 * Subclasses supply the child constraints through computeOffset. isReversed picks whether they are
 * merged with the incoming constraints by ConstraintsConstrain.e or used as they are.
 */
public abstract class MeasureModifier extends ModifierNodeBase implements LayoutModifierNodeRef {
    public final int type;

    public MeasureModifier(int nodeType) {
        this.type = nodeType;
    }

    /**
     * Subclasses return a packed constraints value; e calls it once per measure pass, before
     * isReversed.
     */
    public abstract long computeOffset(MeasurableChild measurable, long constraints);

    public abstract boolean isReversed();

    /**
     * Intrinsic queries go to the child with the same dimension argument, so this node never
     * changes the child's intrinsic sizes.
     */
    @Override
    public int K(IntrinsicMeasureOwner owner, MeasurableChild measurable, int d) {
        return type == 0 ? measurable.h0(d) : measurable.h0(d);
    }

    @Override
    public int a0(IntrinsicMeasureOwner owner, MeasurableChild measurable, int d) {
        return type == 0 ? measurable.b0(d) : measurable.b0(d);
    }

    @Override
    public int f(IntrinsicMeasureOwner owner, MeasurableChild measurable, int d) {
        return type == 0 ? measurable.f0(d) : measurable.f0(d);
    }

    @Override
    public int p(IntrinsicMeasureOwner owner, MeasurableChild measurable, int d) {
        return type == 0 ? measurable.f(d) : measurable.f(d);
    }

    @Override
    public MeasureResultRef e(MeasureScopeRef scope, MeasurableChild measurable, long constraints) {
        long offset = computeOffset(measurable, constraints);
        // Example: when isReversed is false, the child is measured with computeOffset's result
        // alone and the incoming constraints are ignored; when it is true, the two go through
        // ConstraintsConstrain.e.
        long inputConstraints = isReversed() ? ConstraintsConstrain.e(constraints, offset) : offset;

        // The child is measured exactly once; its f and g become this layout's width and height,
        // so the node adds no size of its own.
        MeasuredPlaceable place = measurable.e(inputConstraints);
        int width = place.f;
        int height = place.g;

        // The placement action holds the measured placeable and is run later by the scope's q0
        // result with an empty alignment-line map.
        ScrollStateAction updateFrame = new ScrollStateAction(place, 4);
        return scope.q0(width, height, EmptyMapHolder.f, updateFrame);
    }
}
