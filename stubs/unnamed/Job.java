// Stands in for kotlinx.coroutines' CompletableDeferred under the app's name: a job that a callback completes.
package unnamed;

public interface Job extends kotlinx.coroutines.CompletableDeferred<Object> {
}
