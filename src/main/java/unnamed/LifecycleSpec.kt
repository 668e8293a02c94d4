package unnamed

import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ExperimentalForInheritanceCoroutinesApi
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

/**
 * The observed queries of a store: each flow holds its query's result, read again after every
 * write to the store (store.changes), and cached ones are kept per key.
 */
class LifecycleSpec(val store: LocalStore, val scope: CoroutineScope) {
    val cache = ConcurrentHashMap<String, Flow4<*>>()

    @Suppress("UNCHECKED_CAST")
    fun <T> stateFlow(query: () -> T): Flow4<T> = ScopedStateFlow(QueryState(store, query)) as Flow4<T>

    @Suppress("UNCHECKED_CAST")
    fun <T> cached(key: String, query: () -> T): Flow4<T> = cache.getOrPut(key) { stateFlow(query) } as Flow4<T>

    @Suppress("UNCHECKED_CAST")
    fun <T> observe(query: ValueProvider): Flow4<T> = stateFlow { query.provideValue() as T }

    @Suppress("UNCHECKED_CAST")
    fun <T> observeCached(key: String, query: ValueProvider): Flow4<T> = cached(key) { query.provideValue() as T }

    /** The value is read when the store has changed since the last read, so it is never stale. */
    @OptIn(ExperimentalForInheritanceCoroutinesApi::class)
    class QueryState<T>(val store: LocalStore, val query: () -> T) : StateFlow<T> {
        var version = -1L
        var last: T? = null

        @Suppress("UNCHECKED_CAST")
        override val value: T
            get() = synchronized(this) {
                val now = store.changes.value as Long
                if (now != version) {
                    last = query()
                    version = now
                }
                last as T
            }

        override val replayCache: List<T> get() = listOf(value)

        override suspend fun collect(collector: FlowCollector<T>): Nothing {
            store.changes.map { value }.distinctUntilChanged().collect(collector)
            throw IllegalStateException("store changes ended")
        }
    }
}
