/*
 * Continuation wrapper that saves a context and resolved value in a per-thread slot when the
 * continuation is not dispatched by a TaskDispatcher. It ends that saved state on resume or after
 * suspension. On resume it ends the resolved value unless an undispatched scope reports it is not
 * stale.
 */
package unnamed;

public final class ThreadContextScope extends ExceptionHandlerBase {
  /**
   * Becomes true once setThreadContext runs and is never reset here. Because it is volatile, other
   * threads see the change.
   */
  private volatile boolean threadLocalIsSet;
  /**
   * Holds a Pair of context and value for the current thread only, so a pair set on one thread is
   * not seen on another.
   */
  public final ThreadLocal contextHolder = new ThreadLocal();

  public ThreadContextScope(Continuation continuation, Combinable coroutineContext) {
    // When the key resolves to null, the marker is added to the context passed to the parent.
    super(continuation, coroutineContext.resolve(ContextKey.KEY) == null ? coroutineContext.then(ContextKey.KEY) : coroutineContext);
    // Skipped when the interceptor is a TaskDispatcher, so no pair is saved and clearThreadContext
    // does nothing.
    if (!(continuation.getContext().resolve(CallbackRegistry.INTERCEPTOR_KEY) instanceof TaskDispatcher)) {
      Object resolve = TimelineUiUtils.resolveIndex(coroutineContext, null);
      TimelineUiUtils.endTraceFor(coroutineContext, resolve);
      setThreadContext(coroutineContext, resolve);
    }
  }

  @Override
  public final void resumeWith(Object obj) {
    // Ends any saved pair before resuming, so it cannot outlive this resume.
    clearThreadContext();
    Object wrap = ResultWrapper.unwrap(obj);
    Continuation continuation = this.continuation;
    Combinable context = continuation.getContext();
    ThreadContextScope threadContextScope = null;
    Object resolve = TimelineUiUtils.resolveIndex(context, null);
    // With noThreadElements, no scope is looked up, and endTraceFor runs in the finally block.
    if (resolve != TimelineUiUtils.noThreadElements) {
      ThreadContextScope updateUndispatched = ContextMerger.updateUndispatched(continuation, context, resolve);
      threadContextScope = updateUndispatched;
    }
    try {
      continuation.resumeWith(wrap);
    } finally {
      // This runs whether or not the resume throws.
      if (threadContextScope == null || threadContextScope.isStale()) {
        TimelineUiUtils.endTraceFor(context, resolve);
      }
    }
  }

  @Override
  public final void releaseAfterSuspend() {
    clearThreadContext();
  }

  /**
   * Returns false only when the flag is set and the slot is empty; otherwise it returns true. In
   * either case it clears this thread's slot.
   */
  public final boolean isStale() {
    boolean z = this.threadLocalIsSet && this.contextHolder.get() == null;
    this.contextHolder.remove();
    return !z;
  }

  public final void clearThreadContext() {
    if (this.threadLocalIsSet) {
      Pair pair = (Pair) this.contextHolder.get();
      if (pair != null) {
        TimelineUiUtils.endTraceFor((Combinable) pair.first, pair.second);
      }
      this.contextHolder.remove();
    }
  }

  public final void setThreadContext(Combinable combinable, Object obj) {
    this.threadLocalIsSet = true;
    this.contextHolder.set(new Pair(combinable, obj));
  }
}
