package unnamed

import java.util.ArrayDeque

/**
 * Keeps the latest log lines in memory, the oldest dropped first once 500 are kept; the latest 12 are also handed to
 * the diagnostics registry, whose lines P53's 查看会发送什么 shows (SerializerFactory2 3).
 */
class LineWriter(arity: Int, val echo: Boolean) {
    private val lines = ArrayDeque<String>()

    @Synchronized
    fun write(line: String) {
        if (lines.size == 500) lines.removeFirst()
        lines.addLast(line)
        DiagnosticsRegistry.state.pending.items.set(lines.toList().takeLast(12))
        if (echo) println(line)
    }

    @Synchronized
    fun lines(): List<String> = ArrayList(lines)
}
