package wiki.zyue.timeline.support

import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.CivilClock
import unnamed.DiagnosticsSummaryState
import unnamed.FakeSupportRepository
import unnamed.FeedbackSuccess
import unnamed.NetworkException
import unnamed.RequestClosed
import unnamed.RequestStateHolder
import unnamed.ServerError
import unnamed.SubmitKind
import unnamed.ValueProvider
import wiki.zyue.timeline.diag.AppRule
import wiki.zyue.timeline.shared.api.support.PendingDiagnosticsRequest
import wiki.zyue.timeline.shared.model.support.DiagnosticsSummary
import java.io.File
import java.util.zip.ZipFile

/** Diagnostics (issue 19, P53/P54): the bundle is previewed and submitted to /diagnostics; a staff request is shown and answered. */
@RunWith(RobolectricTestRunner::class)
class DiagnosticsTest {
    companion object {
        /**
         * The same AppRule serves as class rule and test rule, so every test here shares one
         * server and must undo any failPath it sets.
         */
        @ClassRule @Rule @JvmField val rule = AppRule()
    }

    @Test
    fun previewedBundleIsSubmitted() = runBlocking {
        val support = SupportApp.signIn(rule.server, "13800000031").supportRepository
        val preview = support.refresh() as DiagnosticsSummaryState
        assertTrue(preview.toString(), preview.estimatedBytes > 0)
        assertEquals(0, preview.summary.installDays) // the install id the sign-in keeps carries its day

        // The success value is the submission number as a String; the cache's submittedNumber and
        // the server's log line must both carry that same number.
        val number = (support.uploadMedia(SubmitKind.ONE_CLICK, null) {} as FeedbackSuccess<*>).value as String
        assertEquals(number, (support.getCache().value as RequestStateHolder).submittedNumber)
        assertTrue(rule.server.log.contains("diagnostics $number from 13800000031"))
    }

    // P53 counts 最近的请求编号 and the summary tells the sync's error: a /sync the server failed is among them, by its request id.
    @Test
    fun aFailedSyncIsInTheSummarysRequests() = runBlocking {
        val app = SupportApp.signIn(rule.server, "13800139501")
        val failure = app.timelineSyncer.failure
        // A 503 on /sync makes the syncer's failure flow emit a NetworkException; the finally
        // block sets the path back to 0 so later tests on the shared server can sync.
        rule.server.failPath("/sync", 503)
        try {
            app.timelineSyncer.syncTrigger.fire()
            // Waits up to 10 seconds for the first non-null failure; its error's requestId is the
            // one the summary's failedRequests must contain.
            val requestId = withTimeout(10_000) { failure.first { it != null } as NetworkException }.error!!.requestId
            val summary = (app.supportRepository.refresh() as DiagnosticsSummaryState).summary
            assertTrue(summary.toString(), summary.failedRequests.any { (it as DiagnosticsSummary.FailedRequest).requestId == requestId })
            assertTrue(summary.toString(), summary.lastSyncError != null)
        } finally {
            rule.server.failPath("/sync", 0)
        }
    }

    // 导出诊断信息's summary.json gives a failed request's route as the first commit writes one (its demo's "POST /sync/push",
    // the log's Route): the method, then the path with its ids masked.
    @Test
    fun anExportedSummaryGivesAFailedRequestsMethodAndPath() = runBlocking {
        val app = SupportApp.signIn(rule.server, "13801118860")
        rule.server.failPath("/sync", 503)
        try {
            app.timelineSyncer.syncTrigger.fire()
            withTimeout(10_000) { app.timelineSyncer.failure.first { it != null } }
        } finally {
            rule.server.failPath("/sync", 0)
        }
        // The export directory is read right after this call, and single() fails unless it holds
        // exactly one file.
        app.supportRepository.fetchTimeline()
        val summary = ZipFile(File(app.diagExportPath!!).listFiles()!!.single()).use { String(it.getInputStream(it.getEntry("summary.json")).readBytes()) }
        // The regex takes any uppercase method and any whitespace after the colon, so only the
        // path's /sync start is pinned.
        assertTrue(summary, Regex("\"route\":\\s*\"[A-Z]+ /sync").containsMatchIn(summary))
    }

    @Test
    fun signedOutCannotSubmit() = runBlocking {
        // No sign-in comes before this call, so the repository answers ServerError("请先登录") instead
        // of submitting.
        assertEquals(ServerError("请先登录"), SupportApp.container().supportRepository.uploadMedia(SubmitKind.ONE_CLICK, null) {})
    }

    @Test
    fun staffRequestIsShownAndAnswered() = runBlocking {
        val support = SupportApp.signIn(rule.server, "13800000032").supportRepository
        val requestId = rule.server.requestDiagnostics("13800000032", "请发一份诊断信息")
        // Only after this poll does the cache's pendingRequest hold the request the server was
        // given.
        support.setFlag(true)
        assertEquals(requestId, (support.getCache().value as RequestStateHolder).pendingRequest!!.id)

        assertTrue(support.uploadMedia(SubmitKind.SUPPORT_REQUEST, requestId) {} is FeedbackSuccess<*>)
        // Answered on the server too: the next poll finds it no longer pending.
        support.setFlag(true)
        assertNull((support.getCache().value as RequestStateHolder).pendingRequest)
    }

    @Test
    fun declinedRequestCannotBeAnsweredLater() = runBlocking {
        val support = SupportApp.signIn(rule.server, "13800000033").supportRepository
        val requestId = rule.server.requestDiagnostics("13800000033", "请发一份诊断信息")
        support.setFlag(true)
        // fetchByKey declines the request by its id, which also clears the cache's pending
        // request.
        val declined = support.fetchByKey(requestId)
        assertTrue(declined.toString(), declined is FeedbackSuccess<*>)
        assertNull((support.getCache().value as RequestStateHolder).pendingRequest)

        // A declined request answers the RequestClosed object itself, and the server log gains no
        // diagnostics line for this phone.
        assertSame(RequestClosed, support.uploadMedia(SubmitKind.SUPPORT_REQUEST, requestId) {})
        assertTrue(rule.server.log.none { it.startsWith("diagnostics ") && it.endsWith("13800000033") })
    }

    /** The demo's staff request (SupportActionHandler 28) is declined by its own id, as DiagnosticsJob.decline does. */
    @Test
    fun aDemoRequestIsDeclined() = runBlocking {
        // The repository here has no server behind it: its state is seeded through summaryState
        // and read back from there.
        val demo = FakeSupportRepository(CivilClock, ValueProvider { true })
        val request = PendingDiagnosticsRequest(System.currentTimeMillis() + 518400000L)
        demo.summaryState.value = RequestStateHolder(pendingRequest = request)
        assertTrue(demo.fetchByKey(request.id) is FeedbackSuccess<*>)
        assertNull(demo.summaryState.value.pendingRequest)
    }
}
