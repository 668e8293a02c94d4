// Stands in for the selection magnifier's animation effect under its short name: moves the animatable to the target; the stand-in runtime draws no frames, so it lands at once.
// Kind 12 is the press detector's launched onPress: it runs onPress in the press scope at the down's position.
package unnamed;

public final class j23 implements c61 {
    public final uv3 target;
    public final nf animatable;
    public final b64 onPress;
    public final PressGestureContext pressScope;
    public final qv2 change;

    public j23(uv3 target, nf animatable, Object completion, int arity) {
        this.target = target;
        this.animatable = animatable;
        this.onPress = null;
        this.pressScope = null;
        this.change = null;
    }

    public j23(b64 onPress, PressGestureContext pressScope, qv2 change, Object completion, int kind) {
        this.target = null;
        this.animatable = null;
        this.onPress = onPress;
        this.pressScope = pressScope;
        this.change = change;
    }

    @Override
    public Object g(Object scope, Object continuation) {
        if (onPress != null) {
            return onPress.e(pressScope, new hi2(change.getC()), continuation);
        }
        animatable.value.setValue(target.getValue());
        return Unit.a;
    }
}
