// Stands in for kotlinx.coroutines.CoroutineScope under the app's name; every one is a kotlinx scope.
package unnamed;

public interface CoroutineScope extends kotlinx.coroutines.CoroutineScope {
}
