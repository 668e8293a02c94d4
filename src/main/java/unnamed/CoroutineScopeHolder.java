package unnamed;

/**
 * One pointer input handler block of a PointerInputNode, running as a coroutine: while it waits
 * for an event, continuation is set and awaitPass says which pass resumes it. When the block
 * ends it leaves the node's handlers and completion gets its result.
 */
public final class CoroutineScopeHolder implements kotlin.coroutines.Continuation<Object>, Density, AwaitPointerScope {
    public final PointerInputNode node;
    public final kotlin.coroutines.Continuation completion;
    public Dispatchers2 awaitPass = Dispatchers2.Main;
    public PendingContinuation continuation;

    public CoroutineScopeHolder(PointerInputNode node, kotlin.coroutines.Continuation completion) {
        this.node = node;
        this.completion = completion;
    }

    /** The event the node is dispatching now. */
    public final TouchEventState getCurrentEvent() {
        return node.currentChanges;
    }

    /**
     * Compose's withTimeout on a pointer input handler: block runs on this handler and is cancelled (a timeout) when it
     * has not finished within timeMillis.
     */
    public final Object runFlush(long timeMillis, kotlin.jvm.functions.Function2 block, kotlin.coroutines.Continuation continuation) {
        return kotlinx.coroutines.TimeoutKt.withTimeout(timeMillis, (scope, k) -> block.invoke(this, k), continuation);
    }

    @Override
    public final kotlin.coroutines.CoroutineContext getContext() {
        return kotlin.coroutines.EmptyCoroutineContext.INSTANCE;
    }

    @Override
    public final void resumeWith(Object result) {
        synchronized (node.handlersLock) {
            node.handlers.remove(this);
        }
        completion.resumeWith(result);
    }

    @Override
    public final float getDensity() {
        return node.getDensity();
    }

    @Override
    public final float getFontScale() {
        return node.getFontScale();
    }
}
