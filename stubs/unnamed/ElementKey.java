// Stands in for kotlin.coroutines.CoroutineContext.Key under the app's name: the app's handle on a Kotlin context key.
package unnamed;

import kotlin.coroutines.ContinuationInterceptor;

public final class ElementKey {
    public static final ElementKey INTERCEPTOR = new ElementKey(ContinuationInterceptor.Key);
    /** The second key DispatchFunction4 case 21 registers a spec under. */
    public static final Object secondary = new Object();
    public final kotlin.coroutines.CoroutineContext.Key<?> key;

    public ElementKey(kotlin.coroutines.CoroutineContext.Key<?> key) {
        this.key = key;
    }
}
