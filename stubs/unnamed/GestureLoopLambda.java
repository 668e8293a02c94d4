// Stands in for Compose foundation's detectTapGestures loop (kind 15): it waits for presses on the pointer scope. The
// stand-in delivers no pointer events, so the loop waits until its scope is cancelled.
package unnamed;

import kotlinx.coroutines.DelayKt;

public final class GestureLoopLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final PointerInputContext pointerScope;
    public final GesturePressLambda onPress;
    public final StateUpdateLambda onTap;
    public final PressGestureContext pressScope;
    public final int kind;

    public GestureLoopLambda(PointerInputContext pointerScope, GesturePressLambda onPress, StateUpdateLambda onTap, PressGestureContext pressScope, Continuation completion, int kind) {
        this.pointerScope = pointerScope;
        this.onPress = onPress;
        this.onTap = onTap;
        this.pressScope = pressScope;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return DelayKt.awaitCancellation((kotlin.coroutines.Continuation) continuation);
    }
}
