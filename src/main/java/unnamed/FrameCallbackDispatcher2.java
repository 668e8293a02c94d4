package unnamed;

import android.view.Choreographer;

public final class FrameCallbackDispatcher2 implements Choreographer.FrameCallback {
    public final PendingContinuation handler;
    public final SingleArgFunction source;

    public FrameCallbackDispatcher2(PendingContinuation handler, CoroutineElement element, SingleArgFunction source) {
        this.handler = handler;
        this.source = source;
    }

    @Override
    public final void doFrame(long frameTimeNanos) {
        Object result;
        SingleArgFunction source = this.source;
        // A throwable from source is captured as a failed Result and delivered to the handler.
        // doFrame therefore does not propagate exceptions from source, and the handler is resumed
        // either way.
        try {
            result = source.invoke(Long.valueOf(frameTimeNanos));
        } catch (Throwable e) {
            result = kotlin.ResultKt.createFailure(e);
        }
        this.handler.resumeWith(result);
    }
}
