// Stands in for kotlin.coroutines.CoroutineContext.Key under the app's name: the app's handle on a Kotlin context key.
package unnamed;

import kotlin.coroutines.ContinuationInterceptor;

public final class ElementKey {
    public static final ElementKey INTERCEPTOR = new ElementKey(ContinuationInterceptor.Key);
    public final kotlin.coroutines.CoroutineContext.Key<?> key;

    public ElementKey(kotlin.coroutines.CoroutineContext.Key<?> key) {
        this.key = key;
    }
}
