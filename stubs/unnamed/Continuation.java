// Stands in for kotlin.coroutines.Continuation under the app's name; of() shows any Kotlin continuation under it.
package unnamed;

/**
 * of() passes null or app continuations unchanged and wraps any other Kotlin continuation in
 * KotlinContinuation, which forwards its context, resumption, caller frame and toString to it.
 */
public interface Continuation extends kotlin.coroutines.Continuation<Object> {
    @Override
    CoroutineContext getContext();

    static Continuation of(kotlin.coroutines.Continuation continuation) {
        if (continuation == null || continuation instanceof Continuation) {
            return (Continuation) continuation;
        }
        return new KotlinContinuation(continuation);
    }

    /** A Kotlin continuation seen through the app's types; resuming it resumes the Kotlin one. */
    final class KotlinContinuation implements CoroutineContinuation, ContinuationHandle, ContinuationRef, ContinuationLink, AppContinuation, Resumable,
            kotlin.coroutines.jvm.internal.CoroutineStackFrame, java.io.Serializable {
        public final kotlin.coroutines.Continuation delegate;

        KotlinContinuation(kotlin.coroutines.Continuation delegate) {
            this.delegate = delegate;
        }

        @Override
        public CoroutineContext getContext() {
            return CoroutineContext.of(delegate.getContext());
        }

        @Override
        public void resumeWith(Object result) {
            delegate.resumeWith(result);
        }

        @Override
        public kotlin.coroutines.jvm.internal.CoroutineStackFrame getCallerFrame() {
            return delegate instanceof kotlin.coroutines.jvm.internal.CoroutineStackFrame
                    ? (kotlin.coroutines.jvm.internal.CoroutineStackFrame) delegate : null;
        }

        @Override
        public StackTraceElement getStackTraceElement() {
            return null;
        }

        @Override
        public String toString() {
            return delegate.toString();
        }
    }
}
