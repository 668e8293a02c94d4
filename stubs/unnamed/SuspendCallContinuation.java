// Stands in for Kotlin's Continuation under a short name: the continuation a suspend call in Java form is given.
package unnamed;

public interface SuspendCallContinuation extends kotlin.coroutines.Continuation {
}
