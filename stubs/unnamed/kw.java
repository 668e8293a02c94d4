// Stands in for kotlinx.coroutines' CoroutineScope under a short name.
package unnamed;

public interface kw extends kotlinx.coroutines.CoroutineScope {
}
