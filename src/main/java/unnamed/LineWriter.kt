package unnamed

import java.util.ArrayDeque

/**
 * Keeps the latest log lines, as many as its capacity (12 where the dispatcher opens it), the oldest dropped first, and
 * hands them to the diagnostics registry, whose lines P53's 查看会发送什么 shows (SerializerFactory2 3).
 */
class LineWriter(private val capacity: Int, val echo: Boolean) {
    private val lines = ArrayDeque<String>()

    @Synchronized
    fun write(line: String) {
        if (lines.size == capacity) lines.removeFirst()
        lines.addLast(line)
        DiagnosticsRegistry.state.pending.items.set(lines.toList())
        if (echo) println(line)
    }
}
