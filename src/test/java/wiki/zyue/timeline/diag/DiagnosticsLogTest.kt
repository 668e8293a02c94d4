package wiki.zyue.timeline.diag

import java.io.File
import java.util.zip.ZipInputStream
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import unnamed.Analytics
import unnamed.AnalyticsEvent
import unnamed.RedactedString
import unnamed.StrValue
import wiki.zyue.timeline.diag.DiagApp.idleUntil

/** Issue 20: the app's log is written under its logs folder (redacting what may not be shown), rotates past 5 MiB, and the log collector hands it on. */
@RunWith(RobolectricTestRunner::class)
class DiagnosticsLogTest {
    companion object {
        @ClassRule @Rule @JvmField val rule = AppRule()
    }

    private val logs = File(RuntimeEnvironment.getApplication().filesDir, "logs")

    @Test
    fun startIsLoggedAndHandedToDiagnostics() {
        val container = DiagApp.container()
        idleUntil { logs.listFiles().orEmpty().any { it.readText().contains(" INFO APP_START ") } }
        val line = logs.listFiles()!!.single().readLines().first { " INFO APP_START " in it }
        assertTrue(line, line.endsWith("APP_START 启动 version=2026.11.29.2.release platform=android start=COLD"))
        val handedOn = container.supportRepository.diagnosticsCollector!!.recentArchives(System.currentTimeMillis())
        assertEquals(logs.listFiles()!!.single().name, handedOn.single().name)
        // The diagnostics bundle carries it.
        val bundle = runBlocking { container.supportRepository.buildExportBundle()!! }
        val names = ZipInputStream(bundle.data.inputStream()).use { zip -> generateSequence { zip.nextEntry?.name }.toList() }
        assertTrue(names.toString(), "logs/${handedOn.single().name}" in names)
    }

    @Test
    fun aValueThatMayNotBeShownIsRedacted() {
        DiagApp.container()
        Analytics.report(AnalyticsEvent.UPDATE_STATE, "state" to RedactedString("INSTALLED"), "path" to RedactedString("/data/user/0/me"))
        idleUntil { logs.listFiles().orEmpty().any { it.readText().contains(" UPDATE_STATE ") } }
        val line = logs.listFiles()!!.single().readLines().single { " UPDATE_STATE " in it }
        assertTrue(line, line.endsWith("UPDATE_STATE 应用内更新状态变化 state=INSTALLED path=<redacted>"))
    }

    // 查看会发送什么's note says the log keeps whether a sync failed and its error code: the first commit's ApiClient hands
    // each failed request to ApiLogger.logFailure, and the log is where it goes (its path sanitized as Route does).
    @Test
    fun aSyncTheServerFailsIsLoggedWithItsCode() {
        val app = DiagApp.signIn(rule.server, "13801116882")
        rule.server.failPath("/sync", 503)
        try {
            app.timelineSyncer.syncTrigger.fire()
            idleUntil { logs.listFiles().orEmpty().any { it.readText().contains(" REQUEST_FAILED ") } }
            val line = logs.listFiles().orEmpty().flatMap { it.readLines() }.firstOrNull { " REQUEST_FAILED " in it }
            assertTrue(line.toString(), line != null && line.contains(" /sync/") && line.contains("status=503 code=INTERNAL"))
        } finally {
            rule.server.failPath("/sync", 0)
        }
    }

    // The same note says the log keeps whether a sync succeeded or failed: each cycle of the sync engine ends in 同步完成 or
    // 同步失败 with its error code.
    @Test
    fun aSyncsOutcomeIsLogged() {
        val app = DiagApp.signIn(rule.server, "13801119522")
        val lines = { logs.listFiles().orEmpty().flatMap { it.readLines() } }
        app.timelineSyncer.syncTrigger.fire()
        idleUntil { lines().any { it.endsWith(" INFO SYNC_DONE 同步完成") } }
        rule.server.failPath("/sync", 503)
        try {
            app.timelineSyncer.syncTrigger.fire()
            idleUntil { lines().any { " SYNC_FAILED " in it } }
            assertTrue(lines().toString(), lines().any { it.endsWith(" INFO SYNC_DONE 同步完成") } &&
                lines().any { it.endsWith(" WARNING SYNC_FAILED 同步失败 code=INTERNAL") })
        } finally {
            rule.server.failPath("/sync", 0)
        }
    }

    @Test
    fun pastFiveMebibytesANumberedFileStarts() {
        DiagApp.container()
        val big = "x ".repeat(1 shl 19)
        repeat(6) { Analytics.report(AnalyticsEvent.NON_FATAL, "blob" to StrValue(big)) }
        idleUntil { logs.list().orEmpty().any { it.endsWith("-2.log") } }
        val names = logs.list()!!.sorted()
        assertEquals(2, names.size)
        assertTrue(names.toString(), names.all { File(logs, it).length() <= 5L * 1024 * 1024 })
        // The diagnostics bundle carries each with its own content.
        val bundle = runBlocking { DiagApp.container().supportRepository.buildExportBundle()!! }
        val sizes = ZipInputStream(bundle.data.inputStream()).use { zip ->
            generateSequence { zip.nextEntry }.filter { it.name.startsWith("logs/") }.map { zip.readBytes().size }.toList()
        }
        assertEquals(sizes.toString(), 2, sizes.toSet().size)
    }
}
