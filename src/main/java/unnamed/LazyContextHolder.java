/*
 * Builds a coroutine context from a parent context the first time getContext is called and caches
 * it. onCancel and onAbort cancel its job. The built context chains the parent, a new RootNode
 * made from the parent's job entry, EmptyContext, and then either a DispatchedContext wrapping the
 * parent's interceptor or EmptyContext when the parent has none. Every write to cachedContext
 * happens under the lock, which is this object.
 */
package unnamed;

public final class LazyContextHolder implements CoroutineScope, Cancellable {
    // Stored in place of the context when cancellation comes before the context was built.
    public static final ContextKey CANCELLED_SENTINEL = new ContextKey(0);
    /**
     * Null until the context is first built, the sentinel after an early cancel, and otherwise the
     * built context. It is read without the lock as a fast path.
     */
    public volatile Combinable cachedContext;
    public final LazyContextHolder lock = this;
    public final Combinable parentContext;

    public LazyContextHolder(Combinable combinable) {
        this.parentContext = combinable;
    }

    /**
     * Nothing happens at init, because the context is built on first use.
     */
    @Override
    public final void onInit() {
    }

    @Override
    public final void onCancel() {
        markCancelled();
    }

    @Override
    public final void onAbort() {
        markCancelled();
    }

    @Override
    public final Combinable getContext() {
        Combinable combinable = cachedContext;
        // A built context is returned without locking. Null or the sentinel takes the slow path.
        if (combinable == null || combinable == CANCELLED_SENTINEL) {
            InterceptorKey interceptorKey = (InterceptorKey) parentContext.resolve(InterceptorKey.Key);
            if (interceptorKey != null) {
                // The DispatchedContext is made before the lock is taken, so it may be thrown away
                // if another thread stored a context first.
                Combinable dispatchedContext = new DispatchedContext(interceptorKey, this);
                synchronized (this.lock) {
                    // Read again under the lock. If another thread finished building in the
                    // meantime, neither branch runs and that thread's context is stored back
                    // unchanged.
                    combinable = cachedContext;
                    if (combinable == null) {
                        Combinable combinable2 = parentContext;
                        CoroutineJob coroutineJob = (CoroutineJob) combinable2.resolve(CallbackRegistry.KEY);
                        RootNode rootNode = new RootNode(coroutineJob);

                        combinable = combinable2.then(rootNode).then(EmptyContext.INSTANCE).then(dispatchedContext);
                    } else if (combinable == CANCELLED_SENTINEL) {
                        Combinable combinable2 = parentContext;
                        CoroutineJob coroutineJob2 = (CoroutineJob) combinable2.resolve(CallbackRegistry.KEY);
                        ContinuationCallback continuationCallback = new RootNode(coroutineJob2);
                        // Cancellation came before any context existed, so the new job is
                        // cancelled before being published.

                        combinable = combinable2.then(continuationCallback).then(EmptyContext.INSTANCE).then(dispatchedContext);
                        CoroutineJob job = (CoroutineJob) combinable.resolve(CallbackRegistry.KEY);
                        if (job != null) {
                            job.cancel(new CancelCause(0));
                        }
                    }
                    cachedContext = combinable;

                }
            } else {
                // Without an interceptor, EmptyContext takes the dispatcher's place, and the rest
                // works as in the branch above.
                Combinable dispatchedContext = EmptyContext.INSTANCE;
                synchronized (this.lock) {
                    combinable = cachedContext;
                    if (combinable == null) {
                        Combinable combinable2 = parentContext;
                        CoroutineJob coroutineJob = (CoroutineJob) combinable2.resolve(CallbackRegistry.KEY);
                        RootNode rootNode = new RootNode(coroutineJob);

                        combinable = combinable2.then(rootNode).then(EmptyContext.INSTANCE).then(dispatchedContext);
                    } else if (combinable == CANCELLED_SENTINEL) {
                        Combinable combinable2 = parentContext;
                        CoroutineJob coroutineJob2 = (CoroutineJob) combinable2.resolve(CallbackRegistry.KEY);
                        ContinuationCallback continuationCallback = new RootNode(coroutineJob2);

                        combinable = combinable2.then(continuationCallback).then(EmptyContext.INSTANCE).then(dispatchedContext);
                        CoroutineJob job = (CoroutineJob) combinable.resolve(CallbackRegistry.KEY);
                        if (job != null) {
                            job.cancel(new CancelCause(0));
                        }
                    }
                    cachedContext = combinable;

                }
            }
        }
        if (combinable == null) {
            throw new NullPointerException();
        }

        return combinable;
    }

    /**
     * Under the lock, with no context yet, it stores the sentinel so that getContext cancels the
     * job it builds later. Once a context exists, it cancels that context's job at once if there
     * is one.
     */
    public final void markCancelled() {
        synchronized (lock) {
            Combinable cached = cachedContext;
            if (cached == null) {
                cachedContext = CANCELLED_SENTINEL;
            } else {
                CoroutineJob job = (CoroutineJob) cached.resolve(CallbackRegistry.KEY);
                CancelCause cause = new CancelCause(0);
                if (job != null) {
                    job.cancel(cause);
                }
            }
        }
    }
}
