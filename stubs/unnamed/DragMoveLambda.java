// Stands in for the drag detectors' per-move lambda under its short name (kinds 3 and 4): hands each change and its move to the callback. Kind 3 (the drag whose slop wait keeps an x, SuspendCallState) moves along x, kind 4 along y.
package unnamed;

public final class DragMoveLambda implements SingleArgLambda, UnaryFunction {
    public final int kind;
    public final Invokable2 callback;

    public DragMoveLambda(int kind, Invokable2 callback) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public Object i(Object p) {
        Sample change = (Sample) p;
        long move = PointerOrigin.minus(change.position, change.previousPosition);
        callback.g(change, kind == 3 ? PointerOrigin.x(move) : PointerOrigin.y(move));
        return Unit.a;
    }
}
