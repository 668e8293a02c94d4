// Stands in for kotlinx.coroutines' no-callback continuation: completes a fire-and-forget coroutine and drops its result.
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

public final class ErrorSink implements kotlin.coroutines.Continuation<Object> {
    public final int kind;

    public ErrorSink(int kind) {
        this.kind = kind;
    }

    @Override
    public CoroutineContext getContext() {
        return EmptyCoroutineContext.INSTANCE;
    }

    @Override
    public void resumeWith(Object result) {
    }
}
