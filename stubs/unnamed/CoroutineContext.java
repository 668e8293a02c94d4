// Stands in for kotlin.coroutines.CoroutineContext under the app's name; of() shows any Kotlin context under it.
package unnamed;

import kotlin.jvm.functions.Function2;

public interface CoroutineContext extends kotlin.coroutines.CoroutineContext, ContextRef {
    /** The app's own lookup: the element under the key's Kotlin key, or null. */
    default ContextEntry get(ElementKey key) {
        Object e = get((kotlin.coroutines.CoroutineContext.Key) key.key);
        return e instanceof ContextEntry ? (ContextEntry) e : null;
    }

    static CoroutineContext of(kotlin.coroutines.CoroutineContext context) {
        if (context == null || context instanceof CoroutineContext) {
            return (CoroutineContext) context;
        }
        return new View(context);
    }

    /** A Kotlin context seen through the app's type; every call goes to it. */
    final class View implements CoroutineContext {
        public final kotlin.coroutines.CoroutineContext context;

        View(kotlin.coroutines.CoroutineContext context) {
            this.context = context;
        }

        @Override
        public <E extends Element> E get(Key<E> key) {
            return context.get(key);
        }

        @Override
        public <R> R fold(R initial, Function2<? super R, ? super Element, ? extends R> operation) {
            return context.fold(initial, operation);
        }

        @Override
        public kotlin.coroutines.CoroutineContext plus(kotlin.coroutines.CoroutineContext other) {
            return of(context.plus(other instanceof View ? ((View) other).context : other));
        }

        @Override
        public kotlin.coroutines.CoroutineContext minusKey(Key<?> key) {
            return of(context.minusKey(key));
        }

        @Override
        public boolean equals(Object o) {
            return o instanceof View ? context.equals(((View) o).context) : context.equals(o);
        }

        @Override
        public int hashCode() {
            return context.hashCode();
        }

        @Override
        public String toString() {
            return context.toString();
        }
    }
}
