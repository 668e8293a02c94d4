/*
 * Wraps a delegate continuation so a result is delivered at most once, tracking progress in one
 * atomically updated result slot. The slot starts as COROUTINE_SUSPENDED, so the first resumeWith
 * normally passes the result straight to the delegate and marks the slot RESUMED; a later call
 * finds RESUMED and is reported as already resumed.
 */
package unnamed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class ResumeOnceContinuation implements Continuation, StackFrame {
    /**
     * Compare-and-set operations on the volatile result field go through this updater.
     */
    public static final AtomicReferenceFieldUpdater RESULT_UPDATER = AtomicReferenceFieldUpdater.newUpdater(ResumeOnceContinuation.class, Object.class, "result");
    public final Continuation delegate;
    private volatile Object result;

    public ResumeOnceContinuation(Continuation delegate) {
        CoroutineSingletons o = CoroutineSingletons.COROUTINE_SUSPENDED;
        this.delegate = delegate;
        this.result = o;
    }

    @Override
    public final StackFrame getCallerFrame() {
        Continuation continuation = this.delegate;
        if (continuation instanceof StackFrame) {
            return (StackFrame) continuation;
        }
        return null;
    }

    @Override
    public final CoroutineContext getContext() {
        return this.delegate.getContext();
    }

    @Override
    public final void resumeWith(Object result) {
        AtomicReferenceFieldUpdater atomicReferenceFieldUpdater = RESULT_UPDATER;
        // Retry until the result slot moves out of a state that another thread is changing
        while (true) {
            Object result2 = this.result;
            CoroutineSingletons undecidedResult = CoroutineSingletons.UNDECIDED;
            // While UNDECIDED the result itself is stored in the slot instead of being forwarded;
            // if the compare-and-set loses, the outer loop rereads the slot.
            if (result2 == undecidedResult) {
                do {
                    if (atomicReferenceFieldUpdater.compareAndSet(this, undecidedResult, result)) {
                        return;
                    }
                } while (atomicReferenceFieldUpdater.get(this) == undecidedResult);
                continue;
            }
            CoroutineSingletons suspendedResult = CoroutineSingletons.COROUTINE_SUSPENDED;
            // Any value other than UNDECIDED or COROUTINE_SUSPENDED means a result was already
            // taken, so a second resume goes to ErrorReporter.fail.
            if (result2 != suspendedResult) {
                ErrorReporter.fail("Already resumed");
                return;
            }
            CoroutineSingletons resumedResult = CoroutineSingletons.RESUMED;
            do {
                // Only the thread that wins the move to RESUMED calls the delegate, so it is
                // resumed once even under concurrent calls.
                if (atomicReferenceFieldUpdater.compareAndSet(this, suspendedResult, resumedResult)) {
                    this.delegate.resumeWith(result);
                    return;
                }
            } while (atomicReferenceFieldUpdater.get(this) == suspendedResult);
        }
    }

    @Override
    public final String toString() {
        return "SafeContinuation for " + this.delegate;
    }
}
