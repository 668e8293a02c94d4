package wiki.zyue.timeline.diag

import android.app.ActivityManager
import android.app.ApplicationExitInfo
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowActivityManager.ApplicationExitInfoBuilder
import org.robolectric.shadows.ShadowBuild
import unnamed.RequestStateHolder
import unnamed.SupportConfig
import wiki.zyue.timeline.diag.DiagApp.idleUntil
import wiki.zyue.timeline.shared.model.analytics.ClientErrorKind

/** Issue 20: an uncaught exception (or an ANR the system recorded) is noticed on the next start, offered, and sent to /client-errors. */
@RunWith(RobolectricTestRunner::class)
class CrashReportTest {
    companion object {
        @ClassRule @Rule @JvmField val rule = AppRule()
    }

    @Test
    fun crashIsNoticedAndSentOnTheNextStart() {
        DiagApp.signIn(rule.server)
        val files = RuntimeEnvironment.getApplication().filesDir
        // The start's first look back only sets its mark.
        idleUntil { File(files, "exit-watch.json").exists() }

        // A model name of 50 characters goes whole, as the first commit's crash hook (DispatchTask 9) keeps up to 60.
        ShadowBuild.setModel("Xiaomi Redmi K70 Ultra Champion Edition 24122RKC7C")
        Thread { throw IllegalStateException("boom") }.apply { start(); join() }
        assertTrue(File(files, "crash").list()!!.any { it.contains("-CRASH-") && it.endsWith(".local.txt") })

        val next = DiagApp.restart()
        val support = { next.supportRepository.cache.value as RequestStateHolder }
        idleUntil { support().config != null && rule.server.clientErrors.any { it["kind"] == "CRASH" } }
        assertEquals(ClientErrorKind.CRASH, (support().config as SupportConfig).platform)
        assertEquals("java.lang.IllegalStateException", rule.server.clientErrors.single { it["kind"] == "CRASH" }["errorType"])
        assertEquals("Xiaomi Redmi K70 Ultra Champion Edition 24122RKC7C", rule.server.clientErrors.single { it["kind"] == "CRASH" }["deviceModel"])

        // Offered until shown, then not again within a day.
        @Suppress("UNCHECKED_CAST")
        val pendingHint = next.supportRepository.auxiliaryAction as () -> Any?
        assertEquals(support().config, pendingHint())
        next.supportRepository.setConfig(support().config!!)
        assertNull(pendingHint())
        assertNull(support().config)
        next.close()
    }

    // What a crash sends is stripped of personal data as the first commit's crash hook does: its message (a phone number here) stays on the phone.
    @Test
    fun aCrashsMessageStaysOnThePhone() {
        DiagApp.signIn(rule.server, "13800730001")
        idleUntil { File(RuntimeEnvironment.getApplication().filesDir, "exit-watch.json").exists() }
        rule.server.clientErrors.clear()
        Thread { throw IllegalStateException("no account for 13800731234") }.apply { start(); join() }

        val next = DiagApp.restart()
        idleUntil { rule.server.clientErrors.any { it["kind"] == "CRASH" } }
        val sent = rule.server.clientErrors.single { it["kind"] == "CRASH" }
        rule.server.clientErrors.clear()
        assertEquals("java.lang.IllegalStateException", sent["errorType"])
        assertTrue(sent.toString(), (sent["stack"] as String).startsWith("java.lang.IllegalStateException: …\n\tat ") && "13800731234" !in sent.toString())
        next.close()
    }

    // The first commit's crash hook (DispatchTask 9) tells the app's log of the crash too (记录崩溃 and its type), which the diagnostics carry.
    @Test
    fun aCrashIsToldInTheAppsLog() {
        DiagApp.container()
        val logs = File(RuntimeEnvironment.getApplication().filesDir, "logs")
        Thread { throw IllegalStateException("boom") }.apply { start(); join() }
        val line = { logs.listFiles().orEmpty().flatMap { it.readLines() }.firstOrNull { " CRASH_RECORDED " in it } }
        idleUntil { line() != null }
        assertTrue(line().toString(), line()?.endsWith(" ERROR CRASH_RECORDED 记录崩溃 error=IllegalStateException") == true)
    }

    @Test
    fun anAnrTheSystemRecordedIsOfferedOnTheNextStart() {
        val files = RuntimeEnvironment.getApplication().filesDir
        idleUntil { File(files, "exit-watch.json").exists() }
        val activityManager = RuntimeEnvironment.getApplication().getSystemService(ActivityManager::class.java)
        shadowOf(activityManager).addApplicationExitInfo(ApplicationExitInfoBuilder.newBuilder()
            .setReason(ApplicationExitInfo.REASON_ANR).setTimestamp(System.currentTimeMillis() + 1).setDescription("Input dispatching timed out").build())

        val next = DiagApp.restart()
        idleUntil { (next.supportRepository.cache.value as RequestStateHolder).config != null }
        assertEquals(ClientErrorKind.ANR, ((next.supportRepository.cache.value as RequestStateHolder).config as SupportConfig).platform)
        next.close()
    }
}
