/*
 * Wraps a continuation with a dispatcher, so a result is delivered either through the dispatcher
 * or inline on the current event loop. resumeWith turns a failed result into a CancellableBase
 * state. It then either stores that state in pendingResult and dispatches this task, or resumes
 * the wrapped continuation directly under its saved thread context. takePendingResult hands out
 * the stored state once and resets the slot to the undefined marker.
 */
package unnamed;

public final class DispatchedContinuation extends DispatchableTask implements StackFrame, Resumable {

    public static final long REUSABLE_CONTINUATION_OFFSET;

    private volatile Object _reusableCancellableContinuation$volatile;

    public final TaskDispatcher dispatcher;
    public final BaseContinuation continuation;
    public Object pendingResult = TimelineUtils2.UNDEFINED_MARKER;
    public final Object threadContextState;

    public DispatchedContinuation(TaskDispatcher taskDispatcher, BaseContinuation completion) {
        super(-1);
        this.dispatcher = taskDispatcher;
        this.continuation = completion;
        // The wrapped continuation's thread context is captured once here and reapplied around
        // every inline resume.
        this.threadContextState = ThreadContextUtils.saveThreadContext(completion.getContext());
    }

    @Override
    public final Resumable asContinuation() {
        return this;
    }

    @Override
    public final StackFrame getCallerFrame() {
        return this.continuation;
    }

    @Override
    public final TaskContext getContext() {
        return this.continuation.getContext();
    }

    @Override
    public final Object takePendingResult() {
        Object obj = this.pendingResult;
        // The slot is reset so that a second take returns the marker rather than the same state
        // again.
        this.pendingResult = TimelineUtils2.UNDEFINED_MARKER;
        return obj;
    }

    @Override
    public final void resumeWith(Object result) {
        Object state;

        Throwable th = ResultUtils.exceptionOrNull(result);
        if (th == null) {
            state = result;
        } else {
            // A failure becomes a CancellableBase carrying the throwable. This is the state stored
            // for the dispatch and queue paths, while the inline path passes the original result.
            state = new CancellableBase(th, false);
        }

        BaseContinuation delegate = this.continuation;
        TaskContext context = delegate.getContext();
        // On this path the state is stored and resumeMode set to 0 before dispatching, so the
        // state is waiting in pendingResult when takePendingResult is called.
        if (TimelineUtils2.isDispatchNeeded(this.dispatcher, context)) {
            this.pendingResult = state;
            this.resumeMode = 0;
            TimelineUtils2.dispatchSafely(this.dispatcher, this.continuation.getContext(), this);
            return;
        }

        EventLoopHolder eventLoop = EventLoops.current();
        // At or above this use count, the resume is queued on the event loop as an unconfined task
        // instead of running nested on the current stack.
        if (eventLoop.useCount >= 4294967296L) {
            this.pendingResult = state;
            this.resumeMode = 0;
            eventLoop.dispatchUnconfined(this);
        } else {
            // On the inline path the use count goes up, and the continuation runs with its thread
            // context set and then restored. Queued unconfined events are drained before the count
            // goes down.
            eventLoop.incrementUseCount(true);
            try {
                TaskContext resumeContext = delegate.getContext();
                Object previousState = ThreadContextUtils.updateThreadContext(resumeContext, this.threadContextState);
                try {
                    delegate.resumeWith(result);
                } finally {
                    ThreadContextUtils.restoreThreadContext(resumeContext, previousState);
                }
                while (eventLoop.processUnconfinedEvent()) {
                }
            } catch (Throwable e) {
                try {
                    // If handleException itself throws, the count is decremented before
                    // rethrowing, so increments and decrements still pair up.
                    handleException(e);
                } catch (Throwable th2) {
                    eventLoop.decrementUseCount(true);
                    throw th2;
                }
            }
            eventLoop.decrementUseCount(true);
        }
    }

    @Override
    public final String toString() {
        return "DispatchedContinuation[" + this.dispatcher + ", " + ResultWrapper.toDebugString(this.continuation) + "]";
    }

    static {
        try {
            // Looks up the field offset of the volatile reusable-continuation slot through
            // UnsafeAccess; any failure is rethrown unchecked from the static initializer.
            REUSABLE_CONTINUATION_OFFSET = UnsafeAccess.UNSAFE.objectFieldOffset(DispatchedContinuation.class.getDeclaredField("_reusableCancellableContinuation$volatile"));
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    /**
     * Rethrows any throwable as-is by way of an unchecked generic cast, so checked exceptions pass
     * without wrapping.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T)th;
    }
}
