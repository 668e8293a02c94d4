// Stands in for the selection magnifier's animation effect under its short name: moves the animatable to the target; the stand-in runtime draws no frames, so it lands at once.
// Kind 12 is the press detector's launched onPress: it runs onPress in the press scope at the down's position.
package unnamed;

public final class MagnifierAnimationLambda implements Invokable2 {
    public final ReadOnlyState target;
    public final nf animatable;
    public final PressHandlerLambda onPress;
    public final PressGestureContext pressScope;
    public final PointerInputChangeInfo change;

    public MagnifierAnimationLambda(ReadOnlyState target, nf animatable, Object completion, int arity) {
        this.target = target;
        this.animatable = animatable;
        this.onPress = null;
        this.pressScope = null;
        this.change = null;
    }

    public MagnifierAnimationLambda(PressHandlerLambda onPress, PressGestureContext pressScope, PointerInputChangeInfo change, Object completion, int kind) {
        this.target = null;
        this.animatable = null;
        this.onPress = onPress;
        this.pressScope = pressScope;
        this.change = change;
    }

    @Override
    public Object g(Object scope, Object continuation) {
        if (onPress != null) {
            return onPress.e(pressScope, new BoxedOffset(change.getC()), continuation);
        }
        animatable.value.setValue(target.getValue());
        return Unit.a;
    }
}
