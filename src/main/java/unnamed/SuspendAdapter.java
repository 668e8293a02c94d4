/*
 * Adapts a ChannelSender to ActionHandler3: each handled value goes to handleResult with the
 * continuation, and the result becomes Unit unless the call suspended.
 */
package unnamed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class SuspendAdapter implements ActionHandler3 {
    public final ResultHandler delegate;

    public SuspendAdapter(ChannelSender delegate) {
        this.delegate = delegate;
    }

    @Override
    public final Object handle(Object value, Continuation continuation) {
        Object result = this.delegate.handleResult(continuation, value);
        // COROUTINE_SUSPENDED is passed through unchanged so the caller waits; any other result is
        // replaced with Unit.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }
}
