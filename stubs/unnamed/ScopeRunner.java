// Stand-in for Compose foundation's awaitFirstDown (the first down of a gesture, on a pass, optionally unconsumed): no pointer device runs here, so awaiting a pointer event suspends until cancelled.
package unnamed;

import kotlin.KotlinNothingValueException;
import kotlinx.coroutines.DelayKt;

public final class ScopeRunner {
    private ScopeRunner() {
    }

    public static Object run(b24 scope, boolean requireUnconsumed, Dispatchers2 pass, Continuation continuation) {
        ScopeRunContinuation frame;
        if (continuation instanceof ScopeRunContinuation && (((ScopeRunContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            frame = (ScopeRunContinuation) continuation;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new ScopeRunContinuation((Resumable) Continuation.of(continuation));
        }
        if (frame.label == 0) {
            ErrorLogger.throwOnFailure(frame.result);
            frame.dispatchers = pass;
            frame.started = requireUnconsumed;
            frame.label = 1;
            Object event = DelayKt.awaitCancellation(frame);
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
}
