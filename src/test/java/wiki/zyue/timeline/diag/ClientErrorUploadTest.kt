package wiki.zyue.timeline.diag

import java.io.IOException
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.AppContainer
import unnamed.DiagnosticQuery
import unnamed.ErrorCategory
import unnamed.FunctionDispatcher
import unnamed.NonfatalDailyEvent
import unnamed.NonFatalErrors
import wiki.zyue.timeline.diag.DiagApp.idleUntil

/** Issue 20: handled errors are counted per kind and place, and the next start sends them to /client-errors. */
@RunWith(RobolectricTestRunner::class)
class ClientErrorUploadTest {
    companion object {
        @ClassRule @Rule @JvmField val rule = AppRule()
    }

    @Test
    fun handledErrorsAreSentOnTheNextStart() {
        val app = DiagApp.signIn(rule.server)
        repeat(2) { NonFatalErrors.log(ErrorCategory.SYNC, "SyncWorker.push", IOException("offline")) }
        // The same error in another place is counted apart.
        NonFatalErrors.log(ErrorCategory.SYNC, "SyncWorker.pull", IOException("offline"))
        // Counted off the main thread, as the app's hook launches it.
        idleUntil {
            val counts = DiagnosticQuery(app.healthMonitor.diagQueries(), FunctionDispatcher(16), 0).executeAsList()
                .associate { (it as NonfatalDailyEvent).location to it.count }
            counts["SyncWorker.push"] == 2L && counts["SyncWorker.pull"] == 1L
        }

        DiagApp.restart()
        idleUntil { rule.server.clientErrors.any { it["where"] == "SyncWorker.pull" } }
        // Other tests' app starts in this process may have handed errors to the hook too.
        val report = rule.server.clientErrors.single { it["where"] == "SyncWorker.push" }
        assertEquals(listOf("NON_FATAL", 2L, "SyncWorker.push", "SYNC", "java.io.IOException"),
            listOf(report["kind"], report["count"], report["where"], report["nonFatalKind"], report["errorType"]))
        assertEquals(1L, rule.server.clientErrors.single { it["where"] == "SyncWorker.pull" }["count"])
    }

    // One account's session ends (the server refuses it) and another signs in: the handled errors counted for the
    // last account are not sent as the next one's.
    @Test
    fun anEndedAccountsErrorsAreNotSentAsTheNextAccounts() {
        val app = DiagApp.signIn(rule.server, "13801116340")
        counted(app, "SyncWorker.ended")
        rule.server.endSessions("13801116340")
        runCatching { runBlocking { app.sessionRepository.fetchProfile() } }
        idleUntil { app.apiClient.session == null }

        DiagApp.signIn(rule.server, "13801116341")
        counted(app, "SyncWorker.next")
        DiagApp.restart()
        idleUntil { rule.server.clientErrors.any { it["where"] == "SyncWorker.next" } }
        assertTrue(rule.server.clientErrors.any { it["where"] == "SyncWorker.next" })
        assertTrue(rule.server.clientErrors.none { it["where"] == "SyncWorker.ended" })
    }

    /** A handled error at [where], once the app's hook has counted it. */
    private fun counted(app: AppContainer, where: String) {
        NonFatalErrors.log(ErrorCategory.SYNC, where, IOException("offline"))
        idleUntil {
            DiagnosticQuery(app.healthMonitor.diagQueries(), FunctionDispatcher(16), 0).executeAsList()
                .any { (it as NonfatalDailyEvent).location == where }
        }
    }
}
