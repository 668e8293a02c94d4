// Stands in for the coroutine that hands a press to the nearest SpecNode as a drag.
package unnamed;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class DragLaunchBlock extends SuspendLambda2 {
    public final PointerDragState source;
    public final long position;
    public final SpecNode target;
    public final DragCallback done;
    public int label;

    public DragLaunchBlock(PointerDragState source, long position, SpecNode target, DragCallback done, Continuation completion) {
        super(2, completion);
        this.source = source;
        this.position = position;
        this.target = target;
        this.done = done;
    }

    @Override
    public final Continuation create(Continuation completion, Object value) {
        return new DragLaunchBlock(source, position, target, done, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ErrorLogger.throwOnFailure(result);
        if (label == 0) {
            label = 1;
            Object outcome = target.drag(source, position, done, this);
            if (outcome == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return outcome;
            }
        }
        return Unit.INSTANCE;
    }
}
