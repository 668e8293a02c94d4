/*
 * Writes queued log entries into per-day files in one directory, rolling over to numbered files by
 * size and pruning by age and total size. A coroutine launched at construction polls a signal
 * queue and, for each batch of signals, drains every queued entry and writes it under a mutex. The
 * first write creates and checks the directory and prunes. Any failure there or while writing
 * clears isOpen, after which nothing more is written and queued entries are discarded. The current
 * day, file index and byte count live in fields that writeBatch updates as entry stamps change
 * day.
 */
package unnamed

import java.util.ArrayList
import kotlin.Unit
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import okio.Buffer
import okio.FileSystem
import okio.Path
import okio.Path.Companion.toPath

class RotatingLogWriter(
    val directory: String,
    scope: TaskScope,
    val fileSource: () -> Any?
) : LogOutput() {
    var initialized = false
    var currentName: String? = null
    var currentSize = 0L
    /** The logger's queued entries, and its wake-ups. */
    val pending get() = entries
    val flushSignal get() = signals
    val mutex = Mutex()
    var isOpen: Boolean
        get() = enabled
        set(value) { enabled = value }
    var fileIndex = 1

    init {
        // The process's error log is this writer: the diagnostics pages read whether it is open.
        DiagnosticsRegistry.state.errorLogger = this
        scope.launch {
            // The signal queue cannot suspend, so it is polled; each batch of wake-ups flushes once.
            while (isActive) {
                if (flushSignal.poll() != null) {
                    flushSignal.clear()
                    processQueue()
                } else {
                    // With no signal the loop sleeps 200 ms before polling again, so a flush can
                    // lag its signal by up to that long.
                    delay(200)
                }
            }
        }
        // An initial signal makes the first pass run at once, so the directory is set up before
        // any entry arrives.
        flushSignal.offer(Signal.INSTANCE)
    }

    // Deletes logs older than seven days and trims the rest to 30 MiB, sparing the current file
    fun pruneOldLogs(s: String) {
        val day = IsoDates.parseDate(s)
        if (day != null) {
            // day - 6 is the oldest day kept: files whose date compares lower as text are deleted,
            // so the given day and the six before it survive.
            val cutoff = IsoDates.formatDate(day - 6L)
            val current: String?
            if (currentName != null) {
                // The current file is spared in both passes, though its size still counts toward
                // the total.
                current = currentFile().name
            } else {
                current = null
            }
            val list = ArrayList<LogFileInfo>()
            for (info in LogFiles.list(directory)) {
                if (info.date.compareTo(cutoff) < 0 && info.name != current) {
                    try {
                        FileSystem.SYSTEM.delete(info.path.toPath())
                    } catch (e: Throwable) {
                    }
                    continue
                }
                list.add(info)
            }
            val size = list.size
            var total = 0L
            var i = 0
            while (i < size) {
                val info = list[i]
                i++
                total += info.size
            }
            val iterator = list.iterator()
            // Files are deleted in the order LogFiles.list returns them until the total fits; a
            // failed delete is ignored but its size is still subtracted.
            while (iterator.hasNext()) {
                val info = iterator.next()
                if (total <= 31457280L) {
                    return
                }
                if (info.name != current) {
                    try {
                        FileSystem.SYSTEM.delete(info.path.toPath())
                    } catch (e: Throwable) {
                    }
                    total -= info.size
                }
            }
        }
    }

    fun currentFile(): Path {
        val index = fileIndex
        val name = currentName
        val file =
            if (index <= 1) "$name.log" else "$name-$index.log"
        return directory.toPath() / file
    }

    fun drainPending(): ArrayList<LogEntry> {
        val list = ArrayList<LogEntry>()
        while (true) {
            val entry = pending.poll() ?: return list
            list.add(entry)
        }
    }

    suspend fun processQueue() {
        // The mutex keeps batches from interleaving their writes and their updates to the file
        // fields.
        mutex.withLock { writeBatch(drainPending()) }
    }

    fun resumeFrom(h: String) {
        // Picks the last listed file for that day so appending continues where that day's output
        // stopped; with none it starts at index 1 and size 0.
        val matched = (LogFiles.list(directory)).lastOrNull { info: LogFileInfo ->
            info.date == h
        }
        currentName = h
        fileIndex = matched?.index ?: 1
        currentSize = matched?.size ?: 0L
    }

    fun writeBatch(batch: ArrayList<LogEntry>) {
        val enabled: Boolean
        if (initialized) {
            enabled = isOpen
        } else {
            initialized = true
            try {
                val path = directory.toPath()
                val fileSystem = FileSystem.SYSTEM
                fileSystem.createDirectories(path)
                val metadata = fileSystem.metadataOrNull(path)
                if (metadata == null || !metadata.isDirectory) {
                    throw IllegalStateException("\u65e5\u5fd7\u76ee\u5f55\u4e0d\u53ef\u7528")
                }
                pruneOldLogs(fileSource() as String)
            } catch (e: Exception) {
                // A failure here disables the writer: with isOpen false this batch and every later
                // one skip writing, and the queued entries are discarded.
                isOpen = false
                drainPending()
            }
            enabled = isOpen
        }

        if (enabled && !batch.isEmpty()) {
            val buffer = Buffer()
            try {
                val size = batch.size
                var i = 0
                while (i < size) {
                    val entry = batch[i]
                    i++
                    if (entry.stamp.take(10) != currentName) {
                        flushBuffer(buffer)
                        if (currentName != null) {
                            pruneOldLogs(entry.stamp.take(10))
                        }
                        resumeFrom(entry.stamp.take(10))
                    }
                    val bytes = (entry.line + "\n").toByteArray()
                    val written = currentSize
                    // Start a new numbered file once the current one would exceed 5 MiB
                    if (written > 0L && written + bytes.size > 5242880L) {
                        flushBuffer(buffer)
                        fileIndex++
                        currentSize = 0L
                        pruneOldLogs(entry.stamp.take(10))
                    }
                    buffer.write(bytes)
                    currentSize += bytes.size.toLong()
                }
                flushBuffer(buffer)
            } catch (e: Exception) {
                isOpen = false
                drainPending()
            }
        }
    }

    fun flushBuffer(buffer: Buffer) {
        if (buffer.size != 0L && currentName != null) {
            // Writing the buffer to the sink consumes its bytes, so the same buffer is empty and
            // reusable after each flush.
            FileSystem.SYSTEM.appendingSink(currentFile()).use { it.write(buffer, buffer.size) }
        }
    }
}
