// Stands in for the drag detectors' touch-slop lambda under its short name (kinds 0 and 1, one per detector): keeps the amount past the slop in the float the gesture reads on.
package unnamed;

public final class TouchSlopLambda implements SuspendPredicate, Invokable2 {
    public final FloatRefBox overSlop;

    public TouchSlopLambda(FloatRefBox overSlop, int kind) {
        this.overSlop = overSlop;
    }

    /** The change that went past the slop, and by how much. */
    @Override
    public Object g(Object change, Object over) {
        overSlop.f = (Float) over;
        return Unit.a;
    }
}
