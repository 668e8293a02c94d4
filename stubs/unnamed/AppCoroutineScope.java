// Stands in for kotlinx.coroutines.CoroutineScope under another of the app's names; every app scope is one.
package unnamed;

public interface AppCoroutineScope extends CoroutineScope {
}
