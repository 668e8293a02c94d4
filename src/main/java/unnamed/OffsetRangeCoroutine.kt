package unnamed

/** Yields the logical offsets, stepping by 6 across all chunks, whose slot is not empty (-1). */
internal fun ChunkedIntArray.offsets(): Sequence<Int> = sequence {
    var total = 0
    for (chunk in chunks) {
        var offset = 0
        while (offset < (chunk as IntArray).size) {
            // Uses the running logical offset across chunks. Each step adds 6 even if the chunk's
            // size is not a multiple of 6, so size 7 gives offsets 0 and 6.
            if (getAt(total) != -1) {
                yield(total)
            }
            offset += 6
            total += 6
        }
    }
}
