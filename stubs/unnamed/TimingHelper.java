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

    /** drag: would follow pointerId and hand its moves to onDrag (Boolean: whether the pointer lifted); no event comes. */
    public static Object run(CoroutineScopeHolder scope, long pointerId, UnaryFunction onDrag, Continuation continuation) {
        ResultContinuation6 frame;
        if (continuation instanceof ResultContinuation6 && (((ResultContinuation6) continuation).label & Integer.MIN_VALUE) != 0) {
            frame = (ResultContinuation6) continuation;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new ResultContinuation6(continuation);
        }
        if (frame.label == 0) {
            ErrorLogger.throwOnFailure(frame.result);
            frame.scope = scope;
            frame.callback = onDrag;
            frame.label = 1;
            Object event = awaitPointerEvent(frame);
            if (event == jb0.COROUTINE_SUSPENDED) {
                return event;
            }
        } else if (frame.label == 1) {
            ErrorLogger.throwOnFailure(frame.result);
        } else {
            throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        throw new KotlinNothingValueException();
    }

    /** The touch-slop wait of pointerId (of pointerType): onSlop would get the change that moves past the slop; no event comes. */
    public static Object run(b24 scope, long pointerId, int pointerType, SuspendPredicate onSlop, Continuation continuation) {
        SuspendCallState frame;
        if (continuation instanceof SuspendCallState && (((SuspendCallState) continuation).label & Integer.MIN_VALUE) != 0) {
            frame = (SuspendCallState) continuation;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new SuspendCallState((z90) Continuation.of(continuation));
        }
        if (frame.label == 0) {
            ErrorLogger.throwOnFailure(frame.result);
            frame.block = onSlop;
            frame.label = 1;
            Object event = awaitPointerEvent(frame);
            if (event == jb0.COROUTINE_SUSPENDED) {
                return event;
            }
        } else if (frame.label == 1) {
            ErrorLogger.throwOnFailure(frame.result);
        } else {
            throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        throw new KotlinNothingValueException();
    }

    /** The touch-slop wait of pointerId on scope: onSlop would get the change that moves past the slop; no event comes. */
    public static Object e(b24 scope, long pointerId, c61 onSlop, Continuation continuation) {
        ScrollAnimationContinuation frame;
        if (continuation instanceof ScrollAnimationContinuation && (((ScrollAnimationContinuation) continuation).state & Integer.MIN_VALUE) != 0) {
            frame = (ScrollAnimationContinuation) continuation;
            frame.state -= Integer.MIN_VALUE;
        } else {
            frame = new ScrollAnimationContinuation((z90) Continuation.of(continuation));
        }
        if (frame.state == 0) {
            ErrorLogger.throwOnFailure(frame.result);
            frame.animation = scope;
            frame.scope = onSlop;
            frame.state = 1;
            Object event = awaitPointerEvent(frame);
            if (event == jb0.COROUTINE_SUSPENDED) {
                return event;
            }
        } else if (frame.state == 1) {
            ErrorLogger.throwOnFailure(frame.result);
        } else {
            throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        throw new KotlinNothingValueException();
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
        if (frame.label == 0) {
            ErrorLogger.throwOnFailure(frame.result);
            frame.label = 1;
            Object event = awaitPointerEvent(frame);
            if (event == jb0.COROUTINE_SUSPENDED) {
                return event;
            }
        } else if (frame.label == 1) {
            ErrorLogger.throwOnFailure(frame.result);
        } else {
            throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        throw new KotlinNothingValueException();
    }

    /** drag on the pointer scope (CoroutineScopeHolder is its one implementation). */
    public static Object run(b24 scope, long pointerId, UnaryFunction onDrag, Continuation continuation) {
        return run((CoroutineScopeHolder) scope, pointerId, onDrag, continuation);
    }

    /** The other drag detector's touch-slop wait of pointerId (of pointerType): onSlop would get the change past the slop; no event comes. */
    public static Object f(b24 scope, long pointerId, int pointerType, un0 onSlop, Continuation continuation) {
        return awaitPointerEvent(continuation);
    }

    /** The other drag detector's drag of pointerId: would hand its moves to onDrag (Boolean: whether the pointer lifted); no event comes. */
    public static Object l(b24 scope, long pointerId, ym0 onDrag, Continuation continuation) {
        return awaitPointerEvent(continuation);
    }
}
