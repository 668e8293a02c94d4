// Stands in for the press detector's launched start-of-press lambda under its short name (kind 0 only): resets the press scope.
package unnamed;

public final class PressStartLambda implements Invokable2, kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final PressGestureContext pressScope;

    public PressStartLambda(PressGestureContext pressScope, Object completion, int kind) {
        this.pressScope = pressScope;
    }

    @Override
    public Object g(Object scope, Object continuation) {
        pressScope.reset();
        return Unit.a;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return g(scope, continuation);
    }
}
