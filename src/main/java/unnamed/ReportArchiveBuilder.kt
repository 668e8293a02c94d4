/*
 * Builds diagnostics reports from a DiagnosticsRepository, choosing the kind by caseIndex: a full
 * ZIP bundle with a summary, logs and crash files kept within 10 MiB, a summary-only ZIP, or a
 * size estimate without an archive. Each build records one timestamp and passes it to the
 * repository queries and the ZipWriter. The size budget is computed from entrySize plus content
 * bytes, dropping log entries from the front of the list until the estimate fits.
 */
package unnamed

import okio.FileSystem
import okio.Path.Companion.toPath
import wiki.zyue.timeline.shared.model.support.DiagnosticsSummary

/** One archive member: its name inside the ZIP and its bytes. */
class FileEntry(val name: String, val bytes: ByteArray)

// A ZIP member costs its local header (30 bytes) and central record (46 bytes), each with the name.
private fun entrySize(name: String): Long = 76L + 2L * name.toByteArray().size

/**
 * Returns a summary with the given truncated and includesLogs values, defaulting to this summary's
 * own truncated and logsAvailable.
 */
private fun DiagnosticsSummary.copy(truncated: Boolean = this.truncated, includesLogs: Boolean = logsAvailable) =
    DiagnosticsSummary.copy(this, 0L, null, null, null, includesLogs, truncated, 0x60041)

/**
 * A builder is expected to produce one report kind, fixed by caseIndex at construction.
 */
class ReportArchiveBuilder(
    private val builder: DiagnosticsRepository,
    private val caseIndex: Int,
) {
    // Set at the start of every build, so the summary, the entry queries and the ZIP entries of
    // one report share the same time.
    private var timestamp: Long = 0L

    // Case 0 returns a full DiagnosticsBundle, case 1 a summary-only DiagnosticsBundle, and any
    // other index a DiagnosticsSummaryState.
    suspend fun invokeSuspend(): Any {
        return when (caseIndex) {
            0 -> buildCaseZero()
            1 -> buildCaseOne()
            else -> buildCaseTwo()
        }
    }

    // Estimated archive size: the summary entry, every log and crash entry, plus 22 bytes of trailer.
    private fun estimateArchiveSize(logs: List<FileEntry>, crashes: List<FileEntry>, summary: DiagnosticsSummary): Long {
        val summarySize = DiagnosticsRepository.encodeSummary(summary).size.toLong()
        val summaryEntry = entrySize("summary.json") + summarySize
        val entries = (logs + crashes).sumOf { entrySize(it.name) + it.bytes.size }
        return summaryEntry + entries + 22L
    }

    private suspend fun buildCaseZero(): DiagnosticsBundle {
        // Runs stateSink to completion so the summary and the entry lists below are read after
        // it has finished.
        builder.stateSink()
        timestamp = System.currentTimeMillis()
        val summary = builder.refreshSummary(timestamp)
        val crashes = builder.recentEntries(timestamp)
        // Crash files whose bytes cannot be decoded are left out, not failed on.
        val crashFiles = crashes.mapNotNull { entry ->
            val content = DiagnosticsRepository.decodeBytes(entry.path) ?: return@mapNotNull null
            FileEntry("crash/${entry.name}", content)
        }
        val logs = builder.recentArchives(timestamp)
        // Space left for log entries once the summary, the crash entries and the trailer are accounted for.
        val budget = 10 * 1024 * 1024 - DiagnosticsRepository.encodeSummary(summary).size -
            crashFiles.sumOf { entrySize(it.name) + it.bytes.size } -
            22L
        var remaining: List<LogFileInfo> = logs
        var logsTruncated = false
        // Drops the first log until the listed sizes fit, e.g. "logs/a.log" costs 76 + 2 × 10 = 96
        // bytes plus its size.
        while (remaining.isNotEmpty() && remaining.sumOf { entrySize("logs/${it.name}") + it.size } > budget) {
            remaining = remaining.drop(1)
            logsTruncated = true
        }
        val logFiles = remaining.mapNotNull { entry ->
            val content = DiagnosticsRepository.decodeBytes(entry.path) ?: return@mapNotNull null
            FileEntry("logs/${entry.name}", content)
        }
        var finalLogs = logFiles
        var finalCrashes = crashFiles
        // Uses the real decoded bytes and the summary encoded as truncated, since marking it
        // truncated can change its encoded length.
        while (finalLogs.isNotEmpty() && estimateArchiveSize(finalLogs, finalCrashes, summary.copy(truncated = true)) > 10 * 1024 * 1024) {
            finalLogs = finalLogs.drop(1)
            logsTruncated = true
        }
        // If even the remaining set is over 10 MiB, crash files are dropped as well and only
        // summary.json is written.
        if (estimateArchiveSize(finalLogs, finalCrashes, summary.copy(truncated = logsTruncated)) > 10 * 1024 * 1024) {
            finalLogs = emptyList()
            finalCrashes = emptyList()
            logsTruncated = true
        }
        val finalSummary = summary.copy(truncated = logsTruncated)
        // The summary entry is always first, which the SUMMARY part below relies on through
        // files.first().
        val files = listOf(FileEntry("summary.json", DiagnosticsRepository.encodeSummary(finalSummary))) + finalLogs + finalCrashes
        val writer = ArchiveBuffer()
        val zipBuilder = ZipWriter(writer, timestamp)
        for (entry in files) {
            zipBuilder.putEntry(entry.name, entry.bytes)
        }
        zipBuilder.finish()
        val parts = listOf(
            BundlePart(LogType.SUMMARY, files.first().bytes.size.toLong(), 1),
            BundlePart(LogType.LOGS, finalLogs.sumOf { it.bytes.size.toLong() }, finalLogs.map { StringUtils.truncate(10, it.name.removePrefix("logs/")) }.distinct().size),
            BundlePart(LogType.CRASH, finalCrashes.sumOf { it.bytes.size.toLong() }, finalCrashes.size),
        )
        return DiagnosticsBundle(writer.toByteArray(-1), finalSummary, parts, files.map { it.name })
    }

    private suspend fun buildCaseOne(): DiagnosticsBundle {
        timestamp = System.currentTimeMillis()
        // Only the summary is archived, so includesLogs is forced to false.
        val summary = builder.refreshSummary(timestamp).copy(includesLogs = false)
        val summaryBytes = DiagnosticsRepository.encodeSummary(summary)
        val writer = ArchiveBuffer()
        val zipBuilder = ZipWriter(writer, timestamp)
        zipBuilder.putEntry("summary.json", summaryBytes)
        zipBuilder.finish()
        return DiagnosticsBundle(
            writer.toByteArray(-1),
            summary,
            listOf(
                BundlePart(LogType.SUMMARY, summaryBytes.size.toLong(), 1),
                BundlePart(LogType.LOGS, 0L, 0),
                BundlePart(LogType.CRASH, 0L, 0),
            ),
            listOf("summary.json"),
        )
    }

    // No archive is written; sizes come from listed log sizes and crash file metadata.
    private suspend fun buildCaseTwo(): DiagnosticsSummaryState {
        builder.stateSink()
        timestamp = System.currentTimeMillis()
        val summary = builder.refreshSummary(timestamp)
        val logs = builder.recentArchives(timestamp)
        val crashes = builder.recentEntries(timestamp)
        val parts = arrayOf(
            BundlePart(LogType.SUMMARY, DiagnosticsRepository.encodeSummary(summary).size.toLong(), 1),
            BundlePart(LogType.LOGS, logs.sumOf { it.size }, logs.map { it.date }.distinct().size),
            BundlePart(LogType.CRASH, crashes.sumOf { entry ->
                runCatching {
                    // A missing or unreadable crash file counts as 0 bytes instead of failing the
                    // estimate.
                    FileSystem.SYSTEM.metadataOrNull(entry.path.toPath())?.size
                }.getOrNull() ?: 0L
            }, crashes.size),
        )
        // Sums the ZIP overhead for every entry name, the 22-byte trailer and the content bytes of
        // all parts.
        val estimatedSize = (listOf("summary.json") + logs.map { "logs/${it.name}" } + crashes.map { "crash/${it.name}" }).sumOf { entrySize(it) } +
            22L +
            parts.sumOf { it.bytes }
        // Capped at the bundle limit: a 12 MiB estimate is reported as 10485760.
        val size = when {
            estimatedSize > 10 * 1024 * 1024 -> 10L * 1024 * 1024
            else -> estimatedSize
        }
        // Throws ClassCastException if countsProvider returns anything other than a List.
        val deviceInfo = builder.countsProvider() as List<*>
        // The latest log lines are redacted before they leave this method.
        val deviceNames = deviceInfo.map { LogRedactor.redact(it.toString()) }
        return DiagnosticsSummaryState(summary, parts.toList(), size, deviceNames)
    }
}
