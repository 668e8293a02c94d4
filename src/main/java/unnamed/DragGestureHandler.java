/*
 * Pointer-input handler that holds drag settings and callbacks. On each invoke it builds a new
 * NearestEventLoader from all of them and runs it inside BaseNode.coroutineScope on the given
 * pointer scope, passing the caller's continuation. The suspension marker is passed straight back
 * so that the caller suspends, and any other result becomes Unit.INSTANCE.
 */
package unnamed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import java.util.List;

public final class DragGestureHandler implements PointerInputEventHandler {
    public final int pointerCount;
    public final float touchSlop;
    public final FloatSlot onDragStart;
    public final IndexedStore onDrag;
    public final MutableState2 dragState;
    public final FloatSlot onDragEnd;
    public final List handlers;
    public final CoroutineScope scope;

    public DragGestureHandler(List handlers, CoroutineScope scope, int pointerCount, float touchSlop, FloatSlot onDragStart, IndexedStore onDrag, MutableState2 dragState, FloatSlot onDragEnd) {
        this.handlers = handlers;
        this.scope = scope;
        this.pointerCount = pointerCount;
        this.touchSlop = touchSlop;
        this.onDragStart = onDragStart;
        this.onDrag = onDrag;
        this.dragState = dragState;
        this.onDragEnd = onDragEnd;
    }

    @Override
    public final Object invoke(MarkerInterface pointerInputScope, Continuation completion) {
        Object result = BaseNode.coroutineScope(pointerInputScope, new NearestEventLoader(handlers, scope, pointerCount, touchSlop, onDragStart, onDrag, dragState, onDragEnd, null), completion);
        // COROUTINE_SUSPENDED must be returned as is, or the caller would treat the gesture as
        // finished while it is still running.
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }
}
