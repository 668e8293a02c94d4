package unnamed

class BitScanCoroutine(
    private val bitSetSource: BitSetSource,
    private val outputSource: FileSource,
) {
    suspend fun run(scope: YieldScope) {
        val set = bitSetSource.source
        val wordArray: LongArray = set.words
        // The scan covers words 0 through size minus 2, so arrays shorter than two words yield
        // nothing.
        val lastWordIndex = wordArray.size - 2
        if (lastWordIndex < 0) {
            return
        }

        for (wordIndex in 0..lastWordIndex) {
            var wordBits = wordArray[wordIndex]

            // Skip words in which every byte has its high bit set (no occupied slot)
            if ((wordBits.inv().shl(7) and wordBits and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                // The last word is scanned only up to the slot count
                val byteCount = 8 - (wordIndex - lastWordIndex).inv().ushr(31)
                for (byteIndex in 0 until byteCount) {
                    if ((wordBits and 0xFFL) < 0x80L) {
                        // Each word covers 8 slots: wordIndex 2, byteIndex 3 gives slot 19.
                        val slot = (wordIndex shl 3) + byteIndex
                        outputSource.current = slot
                        scope.yield(set.values[slot])
                    }
                    wordBits = wordBits shr 8
                }

                if (byteCount != 8) {
                    return
                }
            }
        }
    }
}
