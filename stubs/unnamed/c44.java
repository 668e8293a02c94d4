// Stand-in for Compose foundation's tap and press gesture functions (awaitFirstDown with its defaults, waitForUpOrCancellation, the tap detector's gesture, a launch that waits for a job): no pointer device runs here, so pointer awaits suspend until cancelled.
package unnamed;

import kotlinx.coroutines.DelayKt;

public final class c44 {
    private c44() {
    }

    /** No press handler: a press detector handed this one launches no onPress. */
    public static final PressHandlerLambda a = (scope, offset, continuation) -> Unit.a;

    /** awaitFirstDown with Kotlin's default mask: bit 0 leaves requireUnconsumed at true, else it is the false its callers give; the pass is Main. */
    public static Object b(AwaitPointerScope scope, Continuation continuation, int mask) {
        return ScopeRunner.run(scope, (mask & 1) != 0, Dispatchers2.Main, continuation);
    }

    /** waitForUpOrCancellation on pass: the up (or null if cancelled) would come with a pointer event; none comes. */
    public static Object j(AwaitPointerScope scope, Dispatchers2 pass, Continuation continuation) {
        return DelayKt.awaitCancellation(continuation);
    }

    /** The tap detector's gesture (double tap, press, tap callbacks): it starts by awaiting the first down, which no device answers, so its callbacks never run. */
    public static Object h(AwaitPointerScope scope, AppCoroutineScope launchScope, PressGestureContext pressScope, SingleArgLambda onDoubleTap, Invokable3 onPress, SingleArgLambda onTap, Continuation continuation) {
        ComposeSuspendState frame;
        if (continuation instanceof ComposeSuspendState && (((ComposeSuspendState) continuation).label & Integer.MIN_VALUE) != 0) {
            frame = (ComposeSuspendState) continuation;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new ComposeSuspendState((ContinuationLink) Continuation.of(continuation));
        }
        int step = frame.label;
        if (step == 0) {
            frame.label = 1;
        }
        return TimingHelper.awaitStep(step, frame.result, frame);
    }

    /** Launches block in scope once job has finished (at once if it has). */
    public static JobView g(AppCoroutineScope scope, JobView job, Invokable2 block) {
        JobView launched = CoroutineLauncher.launch(scope, null, StartMode.LAZY,
                (kotlin.jvm.functions.Function2<Object, Object, Object>) block::g, 1);
        job.job.invokeOnCompletion(cause -> {
            launched.job.start();
            return kotlin.Unit.INSTANCE;
        });
        return launched;
    }
}
