package unnamed

import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import okio.Path
import okio.Path.Companion.toPath
import okio.buffer
import wiki.zyue.timeline.shared.api.events.ClientErrorBatch
import wiki.zyue.timeline.shared.api.events.ClientErrorReport
import wiki.zyue.timeline.shared.api.events.EventBatchResult
import wiki.zyue.timeline.shared.model.analytics.ClientErrorKind
import wiki.zyue.timeline.shared.model.analytics.`ClientErrorKind$Companion`

// Shared crash reporting. Crash reports are buffered as `<ts>-<id>.crash.json` files in
// [directoryPath]; this class uploads them in batches, keeps them on server-side failures,
// drops them on other HTTP errors, and deletes them once handled.
//
// Telemetry opt-out: if the user has disabled telemetry, pending crash files are discarded
// on the next upload attempt instead of being sent.
//
// The client is passed per upload and `isLoggedIn()` is re-evaluated each time.
/** The uncaught-exception hook's target: the running container's CrashReporter.record, null before the start. */
@JvmField
var CRASH_HANDLER: DispatchTask? = null

class CrashReporter(
    private val directoryPath: String?,
    private val clock: CivilClock,
    private val telemetryEnabled: () -> Boolean,
    private val localCaptureEnabled: () -> Boolean,
    private val localCaptureDeviceContextProvider: () -> AppInfoValues,
) {
    // Serialises concurrent uploadPendingReports calls so overlapping calls do not list and
    // post the same files twice.
    private val mutex = Mutex()

    fun clearPending() {
        // Only `.crash.json` files are removed. A failed delete is ignored and the other files are
        // still tried.
        listCrashFiles().forEach { runCatching { TempDirCache.cache.delete(it) } }
    }

    private fun listCrashFiles(): List<Path> {
        val dir = directoryPath ?: return emptyList()
        return runCatching {
            // Listing a missing directory throws; runCatching turns that into an empty list.
            TempDirCache.cache.list(dir.toPath())
                .filter { it.name.endsWith(".crash.json") }
                .sortedWith { a, b -> b.name.compareTo(a.name) }
        }.getOrDefault(emptyList())
    }

    // The POST /client-errors upload needs an account; the local-capture files
    // (`<ts>-<KIND>-<id>.local.txt`) are disk-only and never counted here.
    suspend fun uploadPendingReports(client: ApiClient): Int = mutex.withLock {
        val files = listCrashFiles()
        if (files.isEmpty()) return@withLock 0
        // Telemetry opted out: discard anything buffered.
        if (!telemetryEnabled()) {
            clearPending()
            return@withLock 0
        }
        // When logged out, files stay on disk for a later call.
        if (!client.isLoggedIn()) return@withLock 0

        var uploaded = 0
        // Batches hold at most 50 files. For example, 120 files are sent as 50, 50 and 20.
        files.chunked(50).forEach { batch ->
            val reports = batch.mapNotNull { file -> runCatching { readReport(file) }.getOrNull() }
            val result = if (reports.isEmpty()) {
                // Every file in the batch was unreadable; drop the batch, move on.
                EventBatchResult(0, 2)
            } else {
                try {
                    client.postRequest(
                        "/client-errors",
                        ClientErrorBatch.serializer(),
                        ClientErrorBatch(reports),
                        EventBatchResult.serializer(),
                    )
                } catch (ignored: NetworkException2) {
                    // Earlier batches are already deleted and counted, so the return value covers
                    // only those batches.
                    return@withLock uploaded // keep everything, retry later
                } catch (e: NetworkException) {
                    // A code equal to this constant, or any 5xx, keeps this batch and all later
                    // ones for a retry. Any other code falls through, and the batch is deleted
                    // below.
                    if (e.statusCode == HttpStatusCode.TooManyRequests.value || e.statusCode >= 500) return@withLock uploaded
                    EventBatchResult(reports.size, 0) // graceful drop
                }
            }
            // Files are deleted whether they were accepted, rejected or unreadable. Only the early
            // returns above leave files on disk.
            batch.forEach { runCatching { TempDirCache.cache.delete(it) } }
            if (!result.dropped) uploaded += result.accepted
        }
        return@withLock uploaded
    }

    // Filename metadata for the local log, newest-first: `<ts>-<KIND>-<id>.local.txt`
    // (ts = capture instant ms). Parsed from the name — no file contents read.
    // Non-conforming names are skipped.
    fun listReportMetadata(): List<CrashFileInfo> {
        val dir = directoryPath ?: return emptyList()
        return runCatching {
            TempDirCache.cache.list(dir.toPath()).mapNotNull { file ->
                val match = LOCAL_FILE_PATTERN.matchEntire(file.name) ?: return@mapNotNull null
                CrashFileInfo(
                    at = match.groupValues[1].toLong(),
                    kind = `ClientErrorKind$Companion`.findByName(match.groupValues[2]),
                    path = file.toString(),
                    name = file.name,
                )
            }.sortedWith { a, b -> b.at.compareTo(a.at) }
        }.getOrDefault(emptyList())
    }

    // Retention over the `.local.txt` files only — `.crash.json` files belong to the
    // queue cap in recordCrash and are never touched here. Two-rule policy:
    //   (a) delete any file older than 7 days (ts < now - 604_800_000);
    //   (b) of survivors, keep the newest [keep], delete the rest.
    // Combined: delete = (old set) + (recent set).drop(keep).
    fun pruneOldReports(keep: Int, now: Long) {
        runCatching {
            val all = listReportMetadata() // newest-first
            val ageCutoffMs = now - 7L * 24 * 60 * 60 * 1000
            val old = all.filter { it.at < ageCutoffMs }
            val recent = all.filter { it.at >= ageCutoffMs }
            // Both lists keep the newest-first order, so drop(keep) removes the oldest recent
            // files. For example, with 60 files of which 5 are old and keep=49, 5 + 6 are deleted.
            val toDelete = old + recent.drop(keep)
            toDelete.forEach { info -> runCatching { TempDirCache.cache.delete(info.path.toPath()) } }
        }
    }

    // Called from each platform's crash-record hook. Never throws — the recorder is the
    // last line of defence and must not crash the crasher.
    //
    // Two writes:
    //   * the disk-only `.local.txt` log, written on every capture;
    //   * the `<ts>-<id>.crash.json` upload file (at most 20 kept) when telemetry is
    //     enabled — the only branch that ever reaches the server.
    fun recordCrash(
        nowMs: Long,
        kind: ClientErrorKind,
        errorType: String,
        stack: String,
    ) {
        val dir = directoryPath ?: return
        val temporaryDirectory = dir.toPath()
        runCatching {
            val device = localCaptureDeviceContextProvider()
            val at = nowMs
            val id = StateFactory.formatId(nowMs)
            val candidate = ClientErrorReport(
                id,
                at,
                errorType.take(200),
                stack.take(16000),
                null,
                ClientErrorValidator.sanitize(40, device.os),
                ClientErrorValidator.sanitize(60, device.model),
                kind.name,
                null, null, null, null, null,
                0x3e10,
            )

            // Local log first; failures are swallowed, the crash-record path must never throw.
            runCatching { writeReport(temporaryDirectory, candidate) }

            // The lambda is inline, so this return leaves recordCrash. The local log has already
            // been written by this point.
            if (!telemetryEnabled()) return
            TempDirCache.cache.createDirectories(temporaryDirectory)
            // Evict so there is room for the new report, then write.
            listCrashFiles().drop(19).forEach { runCatching { TempDirCache.cache.delete(it) } }
            val stem = "$nowMs-${candidate.id}"
            val file = temporaryDirectory.resolve("$stem.crash.json")
            // With mustCreate = false, a file with the same name is overwritten.
            TempDirCache.cache.sink(file, mustCreate = false).buffer().use { writer ->
                writer.writeUtf8(SharedFlowHolder.sharedFlow.encodeToString(ClientErrorReport.serializer(), candidate))
            }
        }
    }

    /** The uncaught-exception hook: records the throwable as a crash, now, its type and stack stripped of personal data. */
    fun record(error: Throwable) {
        val stack = error.stackTraceToString()
        val errorType = StackTraceSanitizer.shortenSource(stack.lineSequence().first())
        recordCrash(System.currentTimeMillis(), ClientErrorKind.CRASH, errorType, StackTraceSanitizer.sanitizeStackTrace(stack))
        // As the first commit's hook (DispatchTask 9): the app's log tells of it by its type, whether or not telemetry is on.
        Analytics.logger.log(LogLevel.ERROR, AnalyticsEvent.CRASH_RECORDED, "error" to errorType.take(200).substringAfterLast('.').take(60))
    }

    // Writes a `<ts>-<KIND>-<id>.local.txt` entry: a `key=value` header block then a blank
    // line and the stack. Text, not JSON — this log is for humans attaching to a bug report.
    private fun writeReport(dir: Path, report: ClientErrorReport) {
        TempDirCache.cache.createDirectories(dir)
        val kind = `ClientErrorKind$Companion`.findByName(report.kind)
        val at = report.createdAt
        // Prune before writing so the local log stays bounded.
        pruneOldReports(keep = 49, now = at)
        val sb = StringBuilder("kind=")
        sb.append(kind.name)
        sb.append("\nat=")
        sb.append(at)
        sb.append("\nerrorType=")
        sb.append(report.errorType)
        sb.append('\n')
        report.screen?.let { sb.append("screen=").append(it).append('\n') }
        sb.append('\n').append(report.stack).append('\n')
        val stem = "$at-${kind.name}-${report.id}"
        val file = dir.resolve("$stem.local.txt")
        TempDirCache.cache.sink(file, mustCreate = false).buffer().use { writer -> writer.writeUtf8(sb.toString()) }
    }

    private fun readReport(file: Path): ClientErrorReport {
        // A decode failure throws to the caller, which skips the file.
        val text = TempDirCache.cache.source(file).buffer().use { reader -> reader.readUtf8() }
        return SharedFlowHolder.sharedFlow.decode(text, ClientErrorReport.serializer())
    }

    companion object {
        // IMPORTANT: tightening or restructuring this regex orphans existing local-capture files from pruneOldReports.
        private val LOCAL_FILE_PATTERN = Regex("^(\\d{1,15})-([A-Z_]{1,20})-[0-9a-f-]{36}\\.local\\.txt$")
    }
}
