// Stands in for kotlinx.coroutines' CancellableContinuation as a waiter that a lock, pool or flow resumes.
package unnamed;

public interface Waiter extends kotlin.coroutines.Continuation<Object> {
    /** Kotlin's Continuation.resume(value): a success result is the value itself. */
    default void resume(Object value) {
        resumeWith(value);
    }
}
