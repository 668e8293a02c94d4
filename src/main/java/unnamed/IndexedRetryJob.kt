/*
 * Performs one of three index-driven jobs chosen by `mode`, and each branch reads the untyped
 * constructor fields as different types. Mode 0 collects one flow from an array into a channel,
 * and a shared AtomicInteger lets the last collector to finish dismiss that channel. Mode 1 moves
 * the store to `index`, clamped to the list bounds, unless the guard check passes or the current
 * value already equals `index`. Other modes find a key's position, call awaitDelay(120), then seek
 * one past it.
 */
package unnamed

import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.flow.Flow

class IndexedRetryJob(
    private val mode: Int,
    private val source: Any?,
    private val index: Int,
    private val items: Any?,
    private val target: Any?,
) {
    suspend fun execute() {
        when (mode) {
            0 -> {
                val remaining = items as AtomicInteger
                val channel = target as ChannelHandle
                // The countdown is in `finally`, so a collector that fails or is cancelled still
                // counts toward dismissal.
                try {
                    val flows = source as Array<Flow<Int>>
                    val flow = flows[index]
                    flow.collect(DelayedFlowCollector(channel, index))
                } finally {
                    // 最后一个流结束时关闭通道
                    if (remaining.decrementAndGet() == 0) ResultHandler.dismiss(channel)
                }
            }
            1 -> {
                val store = source as IndexedStore
                if (!store.guard.check()) {
                    val current = ((target as BooleanState).value as Number).toInt()
                    if (current != index) {
                        val last = (items as List<*>).size - 1
                        // With 5 items and index 7, `last` is 4 and the move goes to 4. With an
                        // empty list, `last` is -1 and the range becomes 0..0.
                        val clamped = DelayHelper.clamp(index, 0, if (last < 0) 0 else last)
                        IndexedStore.move(store, clamped)
                    }
                }
            }
            else -> {
                // A null key ends the job before any search or delay.
                val key = source as String? ?: return
                val entries = items as List<KeyedEntry>
                var found = -1
                run {
                    val iterator = entries.iterator()
                    var i = 0
                    while (iterator.hasNext()) {
                        if (iterator.next().key == key) {
                            found = i
                            return@run
                        }
                        i++
                    }
                }
                // If the key is absent, the job ends without waiting or seeking.
                if (found < 0) return
                awaitDelay(120)
                val next = found + 1
                val seekIndex = if (next >= 0) next else 0
                (target as IndexedStore).seekTo(seekIndex)
            }
        }
    }
}
