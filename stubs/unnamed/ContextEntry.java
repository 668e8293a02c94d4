// Stands in for kotlin.coroutines.CoroutineContext.Element under the app's name.
package unnamed;

public interface ContextEntry extends kotlin.coroutines.CoroutineContext.Element {
}
