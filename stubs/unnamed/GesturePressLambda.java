// Stands in for a tap detector's onPress block: it runs in scope and reports the press through the pressed state.
package unnamed;

public final class GesturePressLambda {
    public final CoroutineScope scope;
    public final MutableState2 pressed;

    public GesturePressLambda(CoroutineScope scope, MutableState2 pressed, Continuation completion) {
        this.scope = scope;
        this.pressed = pressed;
    }
}
