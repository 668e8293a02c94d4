package unnamed

import java.util.concurrent.ConcurrentLinkedQueue

/**
 * Where the diagnostics log hands its lines on, besides its own writer: while enabled, each line is
 * queued with its time stamp and a signal wakes whoever writes them out.
 */
open class LogOutput {
    @JvmField
    @Volatile
    var enabled: Boolean = true

    @JvmField
    val entries = ConcurrentLinkedQueue<LogEntry>()

    @JvmField
    val signals = ConcurrentLinkedQueue<Signal>()
}
