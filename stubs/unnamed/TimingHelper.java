// Stand-in for Compose foundation's drag gesture detector functions (drag, the touch-slop waits, the drag-gesture loop): no pointer device runs here, so awaiting a pointer event suspends until cancelled.
package unnamed;

import kotlin.KotlinNothingValueException;
import kotlinx.coroutines.DelayKt;

public final class TimingHelper {
    private TimingHelper() {
    }

    /** The wait for the pointer's next event: no device answers it, so only cancelling the handler ends it. */
    private static Object awaitPointerEvent(kotlin.coroutines.Continuation frame) {
        return DelayKt.awaitCancellation(frame);
    }

    /**
     * The one suspension point of these detectors' frames: at step 0 the frame waits for the pointer's next event;
     * resumed at step 1 it rethrows a failure. No event comes, so the function never returns a value.
     */
    static Object awaitStep(int step, Object result, kotlin.coroutines.Continuation frame) {
        if (step != 0 && step != 1) {
            throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        ErrorLogger.throwOnFailure(result);
        if (step == 0) {
            Object event = awaitPointerEvent(frame);
            if (event == CoroutineSuspendedMarker.COROUTINE_SUSPENDED) {
                return event;
            }
        }
        throw new KotlinNothingValueException();
    }

    /** drag: would follow pointerId and hand its moves to onDrag (Boolean: whether the pointer lifted); no event comes. */
    public static Object run(CoroutineScopeHolder scope, long pointerId, UnaryFunction onDrag, Continuation continuation) {
        ResultContinuation6 frame;
        if (continuation instanceof ResultContinuation6 && (((ResultContinuation6) continuation).label & Integer.MIN_VALUE) != 0) {
            frame = (ResultContinuation6) continuation;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new ResultContinuation6(continuation);
        }
        int step = frame.label;
        if (step == 0) {
            frame.scope = scope;
            frame.callback = onDrag;
            frame.label = 1;
        }
        return awaitStep(step, frame.result, frame);
    }

    /** The touch-slop wait of pointerId (of pointerType): onSlop would get the change that moves past the slop; no event comes. */
    public static Object run(AwaitPointerScope scope, long pointerId, int pointerType, SuspendPredicate onSlop, Continuation continuation) {
        SuspendCallState frame;
        if (continuation instanceof SuspendCallState && (((SuspendCallState) continuation).label & Integer.MIN_VALUE) != 0) {
            frame = (SuspendCallState) continuation;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new SuspendCallState((AppContinuation) Continuation.of(continuation));
        }
        int step = frame.label;
        if (step == 0) {
            frame.block = onSlop;
            frame.label = 1;
        }
        return awaitStep(step, frame.result, frame);
    }

    /** The touch-slop wait of pointerId on scope: onSlop would get the change that moves past the slop; no event comes. */
    public static Object e(AwaitPointerScope scope, long pointerId, Invokable2 onSlop, Continuation continuation) {
        ScrollAnimationContinuation frame;
        if (continuation instanceof ScrollAnimationContinuation && (((ScrollAnimationContinuation) continuation).state & Integer.MIN_VALUE) != 0) {
            frame = (ScrollAnimationContinuation) continuation;
            frame.state -= Integer.MIN_VALUE;
        } else {
            frame = new ScrollAnimationContinuation((AppContinuation) Continuation.of(continuation));
        }
        int step = frame.state;
        if (step == 0) {
            frame.animation = scope;
            frame.scope = onSlop;
            frame.state = 1;
        }
        return awaitStep(step, frame.result, frame);
    }

    /** The drag-gesture loop that runs from a first down (its other five arguments the callers' gesture parts): it waits for the pointer's next event first. */
    public static Object continueState(Object scope, Object down, Object part1, Object part2, Object part3, Object part4, Object part5, Continuation continuation) {
        SuspendContinuation12 frame;
        if (continuation instanceof SuspendContinuation12 && (((SuspendContinuation12) continuation).label & Integer.MIN_VALUE) != 0) {
            frame = (SuspendContinuation12) continuation;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new SuspendContinuation12((Resumable) Continuation.of(continuation));
        }
        int step = frame.label;
        if (step == 0) {
            frame.label = 1;
        }
        return awaitStep(step, frame.result, frame);
    }

    /** drag on the pointer scope (CoroutineScopeHolder is its one implementation). */
    public static Object run(AwaitPointerScope scope, long pointerId, UnaryFunction onDrag, Continuation continuation) {
        return run((CoroutineScopeHolder) scope, pointerId, onDrag, continuation);
    }

    /** The other drag detector's touch-slop wait of pointerId (of pointerType): onSlop would get the change past the slop; no event comes. */
    public static Object f(AwaitPointerScope scope, long pointerId, int pointerType, TouchSlopLambda onSlop, Continuation continuation) {
        return awaitPointerEvent(continuation);
    }

    /** The other drag detector's drag of pointerId: would hand its moves to onDrag (Boolean: whether the pointer lifted); no event comes. */
    public static Object l(AwaitPointerScope scope, long pointerId, DragMoveLambda onDrag, Continuation continuation) {
        LoadContinuation2 frame;
        if (continuation instanceof LoadContinuation2 && (((LoadContinuation2) continuation).label & Integer.MIN_VALUE) != 0) {
            frame = (LoadContinuation2) continuation;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new LoadContinuation2((ContinuationHandle) Continuation.of(continuation));
        }
        int step = frame.label;
        if (step == 0) {
            frame.label = 1;
        }
        return awaitStep(step, frame.loadResult, frame);
    }
}
