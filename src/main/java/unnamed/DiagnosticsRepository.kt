/*
 * Gathers diagnostics in several ways: refreshSummary loads a summary and trims it, recentEntries
 * and recentArchives filter error records and log archives by age, and exportDiagnostics builds a
 * bundle on the IO dispatcher, writes it as a zip and reports its size. Local time comes from
 * defaultTtlProvider's offset for the default time zone. The companion turns summaries and files
 * into redacted UTF-8 bytes.
 */
package unnamed

import kotlin.Pair
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json
import okio.FileSystem
import okio.Path.Companion.toPath
import okio.buffer
import java.util.Locale
import java.util.TimeZone
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

import wiki.zyue.timeline.shared.model.support.DiagnosticsSummary

/**
 * 诊断摘要的整理、序列化与导出，以及近期条目 / 归档的筛选。
 */
class DiagnosticsRepository(
    /** 归档所在目录，按此列出归档文件。 */
    val stateDir: String?,
    val clock: CivilClock,
    /** 摘要来源；失败时退回空摘要。 */
    val nonFatalLoader: DiagnosticsSummaryTask,
    recentErrorsLoader: () -> Any?,
) {
    /**
     * Read only by recentEntries, which expects a List of CrashFileInfo and treats a failure or
     * any other result as an empty list.
     */
    val recentErrorsProvider: () -> Any? = recentErrorsLoader
    // The failed requests the HTTP interceptors saw, whether the error log is open, and its latest lines.
    val recentDirtyDatesProvider: () -> Any? = { SerializerFactory2(1).provideValue() }
    /**
     * Must yield a Boolean: refreshSummary casts it outside any runCatching, so another type makes
     * the refresh throw.
     */
    val flagProvider: () -> Any? = { SerializerFactory2(2).provideValue() }
    val countsProvider: () -> Any? = { SerializerFactory2(3).provideValue() }

    /** Writes out the log entries still queued, so the log files listed after it are complete. */
    val stateSink: suspend () -> Any? = { (DiagnosticsRegistry.state.errorLogger as RotatingLogWriter?)?.processQueue() }

    /** nowMs → 时区偏移（分钟）。 */
    val defaultTtlProvider: (Any?) -> Any? = { now -> TimeZone.getDefault().getOffset(now as Long) / 60_000 }

    /**
     * 拉取摘要并补全：
     * 1. 拉取失败时用空摘要继续，不抛；
     * 2. 摘要没有时区偏移时用 [defaultTtlProvider] 计算；
     * 3. 两个列表各只保留前 20 条。
     */
    suspend fun refreshSummary(now: Long): DiagnosticsSummary {
        val summary = runCatching {
            // The loader either returns its result at once or suspends and resumes later through
            // the wrapped continuation; a thrown error and a result that is not a summary both end
            // in the empty summary.
            suspendCoroutineUninterceptedOrReturn<Any?> { nonFatalLoader.invoke(Continuation.of(it)) } as DiagnosticsSummary
        }.getOrElse { DiagnosticsSummary() }
        // An offset already in the summary wins; only null falls back to the device's current
        // offset.
        val utcOffset = summary.utcOffsetMinutes ?: (defaultTtlProvider(now) as Number).toInt()
        return DiagnosticsSummary.copy(summary, now, utcOffset, (recentDirtyDatesProvider() as Iterable<*>).take(20),
            summary.nonFatals.take(20), flagProvider() as Boolean, false, 0)
    }

    /**
     * 取近 7 天（604800000 ms）的条目并排序。
     *
     * 约束：**不 throw**——读取失败时按空列表处理。
     */
    fun recentEntries(now: Long): List<CrashFileInfo> {
        val entries = runCatching { recentErrorsProvider() as List<CrashFileInfo> }.getOrDefault(emptyList())
        // With now = 1,000,000,000,000 the cutoff is 999,395,200,000; an entry at exactly the
        // cutoff is kept, and results come newest first.
        return entries.filter { it.at >= now - 604800000L }.sortedByDescending { it.at }
    }

    /**
     * 在 IO 线程生成诊断包并写出，上报导出事件，返回（写出路径, 诊断包）。
     */
    suspend fun exportDiagnostics(outputName: String): Pair<String, DiagnosticsBundle> {
        val bundle = withContext(Dispatchers.IO) { ReportArchiveBuilder(this@DiagnosticsRepository, 0).invokeSuspend() as DiagnosticsBundle }
        val path: String = withContext(Dispatchers.IO) { writeBundle(outputName, bundle) }
        Analytics.report(
            AnalyticsEvent.DIAG_EXPORTED,
            "bytes" to NumValue(bundle.data.size.toLong()),
            "truncated" to BoolValue(bundle.diagnostics.truncated),
        )
        return path to bundle
    }

    /** Writes the bundle to "时间线诊断-<yyyyMMdd-HHmm>.zip" (local time) in directory [dir]; returns its path. */
    private fun writeBundle(dir: String, bundle: DiagnosticsBundle): String {
        val root = dir.toPath()
        FileSystem.SYSTEM.createDirectories(root)
        val now = System.currentTimeMillis()
        // Takes the time from System.currentTimeMillis, not from clock, so the file name follows
        // the device clock.
        val date = CivilDateUtil.fromTimestamp((defaultTtlProvider(now) as Number).toInt(), now)
        // A missing month or day becomes 1 and a missing hour or minute becomes 0, and every field
        // is zero-padded into the yyyyMMdd-HHmm shape.
        val stamp = String.format(Locale.ROOT, "%04d%02d%02d-%02d%02d", date.year, date.month ?: 1, date.day ?: 1, date.hour ?: 0, date.minute ?: 0)
        val target = root.resolve("时间线诊断-$stamp.zip")
        FileSystem.SYSTEM.sink(target).buffer().use { it.write(bundle.data) }
        return target.toString()
    }

    /**
     * 列出 [stateDir] 下最近 3 天内的归档；文件名无法解析时视为最旧，被过滤掉。
     */
    fun recentArchives(now: Long): ArrayList<LogFileInfo> {
        val today = CivilDateUtil.toEpochDay(CivilDateUtil.toCivilDate(CivilDateUtil.fromTimestamp((defaultTtlProvider(now) as Number).toInt(), now)))
        // Keeps dates after today - 3: with today as epoch day 100, days 98 to 100 and any later
        // day pass, and day 97 does not.
        return LogFiles.list(stateDir).filterTo(ArrayList()) {
            (IsoDates.parseDate(it.date) ?: Long.MIN_VALUE) > today - 3L
        }
    }

    /**
     * Both helpers redact the final text, so every byte array they return has gone through
     * LogRedactor line by line.
     */
    companion object {

        /** 摘要序列化用的 JSON 配置。 */
        @JvmField
        val json = Json(Json.Default, JsonSetup(4))

        /** 序列化摘要：kotlinx 编码 → [LogRedactor.redactEachLine] → UTF-8 字节。 */
        @JvmStatic
        fun encodeSummary(summary: DiagnosticsSummary): ByteArray =
            LogRedactor.INSTANCE.redactEachLine(json.encodeToString(DiagnosticsSummary.serializer(), summary)).encodeToByteArray()

        /** 读取文件文本 → [LogRedactor.redactEachLine] → UTF-8 字节；失败 null。 */
        @JvmStatic
        fun decodeBytes(filePath: String): ByteArray? = runCatching {
            // Any failure while opening, reading or redacting yields null instead of throwing.
            val text = FileSystem.SYSTEM.source(filePath.toPath()).buffer().use { it.readUtf8() }
            LogRedactor.INSTANCE.redactEachLine(text).encodeToByteArray()
        }.getOrNull()
    }
}
