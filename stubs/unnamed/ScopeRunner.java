// Stand-in for Compose foundation's awaitFirstDown (the first down of a gesture, on a pass, optionally unconsumed): no pointer device runs here, so awaiting a pointer event suspends until cancelled.
package unnamed;

public final class ScopeRunner {
    private ScopeRunner() {
    }

    public static Object run(AwaitPointerScope scope, boolean requireUnconsumed, Dispatchers2 pass, Continuation continuation) {
        ScopeRunContinuation frame;
        if (continuation instanceof ScopeRunContinuation && (((ScopeRunContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            frame = (ScopeRunContinuation) continuation;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new ScopeRunContinuation((Resumable) Continuation.of(continuation));
        }
        int step = frame.label;
        if (step == 0) {
            frame.dispatchers = pass;
            frame.started = requireUnconsumed;
            frame.label = 1;
        }
        return TimingHelper.awaitStep(step, frame.result, frame);
    }
}
