// Stands in for Kotlin's BaseContinuationImpl: the root of every state-machine continuation, in Java or Kotlin.
package unnamed;

import kotlin.ResultKt;
import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.CoroutineStackFrame;
import kotlinx.coroutines.CoroutineDispatcher;

/**
 * A Kotlin continuation (kotlinx resumes it like its own): resuming runs invokeSuspend, and a result
 * goes on to the completion. A resume on a thread that the context's dispatcher does not own is
 * dispatched there first, as Kotlin's intercepted continuations are. resumeWith itself is left to
 * BaseNode (Java) and SuspendLambdaBase (Kotlin), since Kotlin sees its Result parameter apart.
 */
public abstract class StateMachine implements CoroutineContinuation, ContinuationHandle, ContinuationRef, ContinuationLink, AppContinuation, Resumable,
        StackFrame, java.io.Serializable {
    public final kotlin.coroutines.Continuation completion;

    public StateMachine(kotlin.coroutines.Continuation completion) {
        this.completion = completion;
    }

    public abstract Object invokeSuspend(Object result);

    @Override
    public CoroutineContext getContext() {
        if (completion == null) {
            throw new IllegalStateException("This continuation has no context");
        }
        return CoroutineContext.of(completion.getContext());
    }

    public final kotlin.coroutines.Continuation getCompletion() {
        return completion;
    }

    /** Called once the state machine is done with its dispatcher. */
    public void detach() {
    }

    public Continuation create(Continuation completion) {
        throw new UnsupportedOperationException("create(Continuation) has not been overridden");
    }

    public Continuation create(Continuation completion, Object value) {
        throw new UnsupportedOperationException("create(Any?;Continuation) has not been overridden");
    }

    public Continuation create(CoroutineContinuation completion) {
        return create((Continuation) completion);
    }

    public Continuation create(CoroutineContinuation completion, Object value) {
        return create((Continuation) completion, value);
    }

    /** A fresh copy of this lambda for the completion, given the receiver when it takes one. */
    public final StateMachine start(kotlin.coroutines.Continuation completion, Object receiver) {
        Continuation of = Continuation.of(completion);
        CoroutineContinuation c = of instanceof CoroutineContinuation ? (CoroutineContinuation) of : new Continuation.KotlinContinuation(completion);
        try {
            return (StateMachine) create(c, receiver);
        } catch (UnsupportedOperationException e) {
            return (StateMachine) create(c);
        }
    }

    /** resumeWith from a Kotlin Result taken apart: a value, or the exception it failed with. */
    protected final void resumeFrom(Object value, Throwable exception) {
        resumeResult(exception != null ? ResultKt.createFailure(exception) : value);
    }

    protected final void resumeResult(Object result) {
        kotlin.coroutines.CoroutineContext context = getContext();
        Object interceptor = context.get(ContinuationInterceptor.Key);
        if (interceptor instanceof CoroutineDispatcher && ((CoroutineDispatcher) interceptor).isDispatchNeeded(context)) {
            ((CoroutineDispatcher) interceptor).dispatch(context, () -> resumeHere(result));
            return;
        }
        resumeHere(result);
    }

    private void resumeHere(Object result) {
        StateMachine current = this;
        Object param = result;
        while (true) {
            kotlin.coroutines.Continuation next = current.completion;
            Object outcome;
            try {
                outcome = current.invokeSuspend(param);
                if (outcome == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return;
                }
            } catch (Throwable t) {
                outcome = ResultKt.createFailure(t);
            }
            current.detach();
            if (next instanceof StateMachine) {
                current = (StateMachine) next;
                param = outcome;
            } else {
                if (next == null) {
                    throw new IllegalStateException("Trying to resume a continuation without completion");
                }
                next.resumeWith(outcome);
                return;
            }
        }
    }

    @Override
    public CoroutineStackFrame getCallerFrame() {
        return completion instanceof CoroutineStackFrame ? (CoroutineStackFrame) completion : null;
    }

    @Override
    public StackTraceElement getStackTraceElement() {
        return null;
    }

    @Override
    public String toString() {
        return "Continuation at " + getClass().getName();
    }
}
