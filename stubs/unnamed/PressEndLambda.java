// Stands in for the press detector's launched end-of-press lambda under its short name: kind 0 (no up came) cancels the press, kind 1 (the pointer went up) releases it.
package unnamed;

public final class PressEndLambda implements Invokable2 {
    public final PressGestureContext pressScope;
    public final int kind;

    public PressEndLambda(PressGestureContext pressScope, Object completion, int kind) {
        this.pressScope = pressScope;
        this.kind = kind;
    }

    @Override
    public Object g(Object scope, Object continuation) {
        if (kind == 0) {
            pressScope.cancel();
        } else {
            pressScope.release();
        }
        return Unit.a;
    }
}
