package unnamed

import java.util.ArrayList
import kotlin.Unit
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

/**
 * Appends log entries to day-named files under directory, starting a numbered file once one passes
 * 5 MiB.
 */
class RotatingLogWriter(
    val directory: String,
    scope: TaskScope,
    val fileSource: TextProvider
) : LogOutput() {
    var initialized = false
    var currentName: String? = null
    var currentSize = 0L
    /**
     * Holds up to 2000 entries; when full, the oldest are dropped.
     */
    val pending: EventChannel = CommonUtils.channel(2000, 4, OverflowPolicy.DROP_OLDEST)
    val flushSignal: EventChannel = CommonUtils.channel(-1, 6, null)
    val mutex = AsyncMutex()
    @Volatile
    var isOpen = true
    var fileIndex = 1

    init {
        CoroutineHelpers.launch(scope, null, null, LogWriterLoop(this, null, 6), 3)
        flushSignal.trySend(Unit)
    }

    // Deletes logs older than seven days and trims the rest to 30 MiB, sparing the current file
    fun pruneOldLogs(s: String) {
        val day = DayStamps.parseDay(s)
        if (day != null) {
            // For day 10 the cutoff is day 4, so days 4 to 10 are kept. Dates are compared as
            // formatted strings.
            val cutoff = DayStamps.formatDay(day - 6L)
            val current: String?
            if (currentName != null) {
                current = currentFile().name()
            } else {
                current = null
            }
            val list = ArrayList<LogFileInfo>()
            for (info in LogFiles.list(directory) as List<LogFileInfo>) {
                // The current file is never deleted, even when old. Delete failures are ignored.
                if (info.date.compareTo(cutoff) < 0 && info.name != current) {
                    try {
                        FileSystems.system.delete(PathParser.parse(info.path))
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
            // Deletes in listing order until the total is at most 31457280 bytes (30 MiB). The
            // current file is skipped and its size stays counted.
            val iterator = list.iterator()
            while (iterator.hasNext()) {
                val info = iterator.next()
                if (total <= 31457280L) {
                    return
                }
                if (info.name != current) {
                    try {
                        FileSystems.system.delete(PathParser.parse(info.path))
                    } catch (e: Throwable) {
                    }
                    total -= info.size
                }
            }
        }
    }

    fun currentFile(): FilePath {
        val index = fileIndex
        val name = currentName
        val file =
            if (index <= 1) "$name.log" else "$name-$index.log"
        return Builders.pathOf(directory, arrayOf(file))
    }

    fun drainPending(): ArrayList<LogEntry> {
        val list = ArrayList<LogEntry>()
        while (true) {
            // Never suspends; returns as soon as the channel is empty.
            val entry = ChannelResults.getOrNull(pending.tryReceive()) as LogEntry? ?: return list
            list.add(entry)
        }
    }

    /**
     * The mutex is held across draining and writing so batches never interleave. It is released in
     * finally, even when writing throws.
     */
    fun processQueue(completion: ContinuationBase): Any? {
        val continuation: LogFlushContinuation =
            if (completion is LogFlushContinuation && (completion.label and Int.MIN_VALUE) != 0) {
                completion.label = completion.label - Int.MIN_VALUE
                completion
            } else {
                LogFlushContinuation(this, completion)
            }
        val result = continuation.result
        val label = continuation.label
        val lock: AsyncMutex
        if (label != 0) {
            if (label != 1) {
                Failures.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            lock = continuation.savedMutex as AsyncMutex
            ResultChecks.throwOnFailure(result)
        } else {
            ResultChecks.throwOnFailure(result)
            lock = mutex
            continuation.savedMutex = lock
            continuation.label = 1
            val locked = lock.lock(continuation)
            if (locked === COROUTINE_SUSPENDED) {
                return COROUTINE_SUSPENDED
            }
        }
        try {
            writeBatch(drainPending())
        } finally {
            lock.unlock(null)
        }
        return Unit
    }

    fun resumeFrom(h: String) {
        val matched = (LogFiles.list(directory) as List<LogFileInfo>).lastOrNull { info: LogFileInfo ->
            info.date == h
        }
        currentName = h
        // With no existing file for the day, writing starts at index 1 with size 0; otherwise it
        // continues the last matching file.
        fileIndex = matched?.index ?: 1
        currentSize = matched?.size ?: 0L
    }

    fun writeBatch(batch: ArrayList<LogEntry>) {
        val enabled: Boolean
        // First call creates the directory and prunes. Any failure disables the writer for good
        // and discards queued entries.
        if (initialized) {
            enabled = isOpen
        } else {
            initialized = true
            try {
                val path = PathParser.parse(directory)
                val fileSystem = FileSystems.system
                LocalFileSystem.createDirectories(fileSystem, path)
                val metadata = fileSystem.metadataOrNull(path)
                if (metadata == null || !metadata.isDirectory) {
                    throw IllegalStateException("\u65e5\u5fd7\u76ee\u5f55\u4e0d\u53ef\u7528")
                }
                pruneOldLogs(fileSource.provide() as String)
            } catch (e: Exception) {
                isOpen = false
                drainPending()
            }
            enabled = isOpen
        }

        if (enabled && !batch.isEmpty()) {
            val buffer = SegmentBuffer()
            try {
                val size = batch.size
                var i = 0
                while (i < size) {
                    val entry = batch[i]
                    i++
                    if (entry.day != currentName) {
                        flushBuffer(buffer)
                        if (currentName != null) {
                            pruneOldLogs(entry.day)
                        }
                        resumeFrom(entry.day)
                    }
                    val bytes = StringBytes.utf8(entry.text + "\n")
                    // The written > 0 check lets a single entry larger than 5 MiB still go into an
                    // empty file.
                    val written = currentSize
                    // Start a new numbered file once the current one would exceed 5 MiB
                    if (written > 0L && written + bytes.size > 5242880L) {
                        flushBuffer(buffer)
                        fileIndex++
                        currentSize = 0L
                        pruneOldLogs(entry.day)
                    }
                    buffer.write(bytes, bytes.size)
                    currentSize += bytes.size.toLong()
                }
                flushBuffer(buffer)
            } catch (e: Exception) {
                // Any write failure disables the writer and discards queued entries.
                isOpen = false
                drainPending()
            }
        }
    }

    fun flushBuffer(buffer: SegmentBuffer) {
        if (buffer.size != 0L && currentName != null) {
            // Skipped when the buffer is empty or no day is set. The file is opened for append on
            // each flush and closed on both the success and failure paths.
            val sink = FileSystems.system.appendingSink(currentFile(), true)
            try {
                sink.write(buffer, buffer.size)
            } catch (e: Throwable) {
                try {
                    throw e
                } finally {
                    CommonUtils.closeFinally(sink, e)
                }
            }
            CommonUtils.closeFinally(sink, null)
        }
    }
}
