package unnamed

import java.util.ArrayDeque

/** Keeps the latest log lines in memory, the oldest dropped first once 500 are kept. */
class LineWriter(arity: Int, val echo: Boolean) {
    private val lines = ArrayDeque<String>()

    @Synchronized
    fun write(line: String) {
        if (lines.size == 500) lines.removeFirst()
        lines.addLast(line)
        if (echo) println(line)
    }

    @Synchronized
    fun lines(): List<String> = ArrayList(lines)
}
