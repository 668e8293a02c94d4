/*
 * Suspendable value: await takes a Kotlin continuation, while isReady answers without one.
 */
package unnamed;

public interface Awaitable {
    Object await(kotlin.coroutines.Continuation continuation);

    boolean isReady();
}
