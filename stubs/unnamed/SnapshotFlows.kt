// Stands in for the Compose runtime's snapshotFlow: block's value, read again each time a state it read changes.
package unnamed

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

object SnapshotFlows {
    @JvmStatic
    fun <T> snapshotFlow(block: () -> T): Flow<T> = flow {
        val changed = Channel<kotlin.Unit>(Channel.CONFLATED)
        val reader = Composer(null, Runnable { changed.trySend(kotlin.Unit) })
        try {
            var first = true
            var last: T? = null
            while (true) {
                var value: T? = null
                reader.compose { value = block() }
                // Like Compose's, an unchanged value is not emitted again.
                @Suppress("UNCHECKED_CAST")
                if (first || value != last) {
                    first = false
                    last = value
                    emit(value as T)
                }
                changed.receive()
            }
        } finally {
            reader.dispose()
        }
    }
}
