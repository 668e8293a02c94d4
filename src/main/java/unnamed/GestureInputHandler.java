/*
 * Pointer-input handler that, on each invocation, builds a press callback from the coroutine scope
 * and the onGesture state and a release callback from the onRelease state. It then runs a gesture
 * loop over the given event scope until that loop ends, returning COROUTINE_SUSPENDED while the
 * loop is suspended and Unit otherwise.
 */
package unnamed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

public final class GestureInputHandler implements PointerInputEventHandler {
    public final CoroutineScope scope;

    public final MutableState2 onGesture;

    public final MutableState2 onRelease;


    @Override
    public final Object invoke(PointerInputContext awaitPointerEventScope, Continuation $completion) {
        CoroutineScope coroutineScope = this.scope;
        MutableState2 mutableState2 = this.onGesture;
        GesturePressLambda function2 = new GesturePressLambda(coroutineScope, mutableState2, null);
        MutableState2 mutableState22 = this.onRelease;
        StateUpdateLambda function1 = new StateUpdateLambda(mutableState22, 20);
        kotlinx.coroutines.CoroutineDispatcher dispatcher = kotlinx.coroutines.Dispatchers.getDefault();
        // The press context wraps the same event scope and is handed to the loop alongside both
        // callbacks.
        PressGestureContext pressScope = new PressGestureContext(awaitPointerEventScope);
        Object afterLaunch = ListUtils.runWithScope(new GestureLoopLambda(awaitPointerEventScope, function2, function1, pressScope, null, 15), $completion);
        Unit unit = Unit.INSTANCE;
        // Any non-suspended result of the loop is replaced by Unit, so callers only ever get back
        // the suspension marker or Unit.
        if (afterLaunch != CoroutineSingletons.COROUTINE_SUSPENDED) {
            afterLaunch = unit;
        }
        return afterLaunch == CoroutineSingletons.COROUTINE_SUSPENDED ? afterLaunch : unit;
    }

    public GestureInputHandler(CoroutineScope coroutineScope, MutableState2 mutableState2, MutableState2 mutableState22) {
        this.scope = coroutineScope;
        this.onGesture = mutableState2;
        this.onRelease = mutableState22;
    }
}
