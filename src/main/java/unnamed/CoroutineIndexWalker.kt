/*
 * Walks a linked chain of table entries from the head, setting the sink's current index before
 * yielding each element, so the sink always points at the entry just yielded.
 */
package unnamed

class CoroutineIndexWalker(
    val source: IndexTable,
    val sink: PersistentIterator,
) {

    suspend operator fun invoke(collector: ScopeHolder) {
        val table = source.table
        val links = table.links
        var index = table.head
        // Int.MAX_VALUE marks the end of the chain, so an empty table yields nothing.
        while (index != Int.MAX_VALUE) {
            // Bits 31..61 of a link hold the index of the following entry.
            val next = (links[index] shr 31 and 0x7FFFFFFFL).toInt()
            sink.current = index
            val value = source.table.elements[index]
            collector.yield(value)
            index = next
        }
    }
}
