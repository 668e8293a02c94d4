// Stands in for kotlin.coroutines.CoroutineContext.Key under the app's name; every one is a Kotlin context key.
package unnamed;

public interface ContextKey extends kotlin.coroutines.CoroutineContext.Key {
}
