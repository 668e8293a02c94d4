// Stands in for kotlinx.coroutines' cancellation hooks: DisposableHandle.dispose and the init/cancel/abort callbacks a scope is given.
package unnamed;

public interface Cancellable {
    default void onInit() {
    }

    default void onCancel() {
    }

    default void onAbort() {
    }

    default void dispose() {
    }
}
