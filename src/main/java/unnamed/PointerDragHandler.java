/*
 * A pointer input handler that starts drag tracking only while the float read from sizeSource is
 * not above 1.0. In that case it builds a DragContext and a DragLambda from the shared scope,
 * tracker, owner and slop, and runs them as a suspending step inside the pointer scope. The
 * coroutine-suspended marker from that call is returned as it is so the caller can resume later;
 * every other outcome becomes Unit.
 */
package unnamed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

public final class PointerDragHandler implements PointerInputEventHandler {
    public final FloatSlot sizeSource;
    public final CoroutineScope callbacks;
    public final DragTracker dragState;
    public final MembershipSyncController owner;
    public final int slop;

    public PointerDragHandler(FloatSlot sizeSource, CoroutineScope callbacks, DragTracker dragState, MembershipSyncController owner, int slop) {
        this.sizeSource = sizeSource;
        this.callbacks = callbacks;
        this.dragState = dragState;
        this.owner = owner;
        this.slop = slop;
    }

    /**
     * sizeSource is read once per invocation, so a change while a drag is running does not stop
     * it.
     */
    @Override
    public final Object invoke(PointerInputScope pointerScope, Continuation continuation) {
        float sizeValue = this.sizeSource.value();
        Unit unit = Unit.INSTANCE;
        // The negated comparison is also true for NaN: 1.0 or NaN starts drag handling, while 1.5
        // returns Unit at once.
        if (!(sizeValue > 1.0f)) {
            CoroutineScope callbacks = this.callbacks;
            DragTracker dragState = this.dragState;
            DragContext context = new DragContext(callbacks, dragState, this.owner, this.slop);
            DragLambda lambda = new DragLambda(29, callbacks, dragState);
            float pastMax = TimingHelper.threshold;
            TextRuleFunction rule = new TextRuleFunction(7);
            SerializerFactory2 factory = new SerializerFactory2(14);
            Object obj = BaseNode.runSuspending(pointerScope, new StepSuspendLambda(rule, lambda, context, factory, null, 2), continuation);
            CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
            // Any non-suspended result is replaced by Unit, so only COROUTINE_SUSPENDED is passed
            // through to the caller.
            if (obj != coroutineSingletons) {
                obj = unit;
            }
            if (obj == coroutineSingletons) {
                return obj;
            }
        }
        return unit;
    }
}
