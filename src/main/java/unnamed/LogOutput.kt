package unnamed

import java.util.concurrent.ArrayBlockingQueue
import java.util.concurrent.ConcurrentLinkedQueue

/**
 * Where the diagnostics log hands its lines on, besides its own writer: while enabled, each line is
 * queued with its time stamp and a signal wakes whoever writes them out. The queue holds up to 2000
 * entries; when full, the oldest are dropped.
 */
open class LogOutput {
    @JvmField
    @Volatile
    var enabled: Boolean = true

    @JvmField
    val entries = object : ArrayBlockingQueue<LogEntry>(2000) {
        override fun offer(e: LogEntry): Boolean {
            while (!super.offer(e)) poll()
            return true
        }
    }

    @JvmField
    val signals = ConcurrentLinkedQueue<Signal>()
}
