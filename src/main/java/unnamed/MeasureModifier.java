package unnamed;

/**
 * Subclasses supply the child constraints through computeOffset. isReversed picks whether they are
 * merged with the incoming constraints by m80.e or used as they are.
 */
public abstract class MeasureModifier extends o92 implements ls1 {
    public final int type;

    public MeasureModifier(int nodeType) {
        this.type = nodeType;
    }

    public abstract long computeOffset(s52 measurable, long constraints);

    public abstract boolean isReversed();

    @Override
    public int K(f22 owner, s52 measurable, int d) {
        // Both branches are identical, so type has no effect on intrinsic sizes.
        return type == 0 ? measurable.h0(d) : measurable.h0(d);
    }

    @Override
    public int a0(f22 owner, s52 measurable, int d) {
        return type == 0 ? measurable.b0(d) : measurable.b0(d);
    }

    @Override
    public int f(f22 owner, s52 measurable, int d) {
        return type == 0 ? measurable.f0(d) : measurable.f0(d);
    }

    @Override
    public int p(f22 owner, s52 measurable, int d) {
        return type == 0 ? measurable.f(d) : measurable.f(d);
    }

    @Override
    public x52 e(y52 scope, s52 measurable, long constraints) {
        long offset = computeOffset(measurable, constraints);
        long inputConstraints = isReversed() ? m80.e(constraints, offset) : offset;

        rt2 place = measurable.e(inputConstraints);
        int width = place.f;
        int height = place.g;

        ScrollStateAction updateFrame = new ScrollStateAction(place, 4);
        // The reported size always equals the placeable's own size.
        return scope.q0(width, height, hr0.f, updateFrame);
    }
}
