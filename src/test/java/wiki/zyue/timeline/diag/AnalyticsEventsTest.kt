package wiki.zyue.timeline.diag

import java.io.File
import java.io.IOException
import java.net.URL
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import unnamed.CountMode
import unnamed.DiagnosticQuery
import unnamed.ErrorCategory
import unnamed.FunctionDispatcher
import unnamed.NonFatalErrors
import unnamed.NonfatalDailyEvent
import unnamed.TimelineCategory
import unnamed.TimelineCreateEvent
import wiki.zyue.timeline.diag.DiagApp.idleUntil

/** Issue 20: recorded events reach /events; with 帮助改进体验 off, no event, crash report or handled error leaves the device. */
@RunWith(RobolectricTestRunner::class)
class AnalyticsEventsTest {
    companion object {
        @ClassRule @Rule @JvmField val rule = AppRule()
    }

    @Test
    fun eventsAreSentUntilTurnedOff() {
        val app = DiagApp.signIn(rule.server)
        app.shareQueue.track(TimelineCreateEvent(TimelineCategory.STUDY, CountMode.SINCE))
        idleUntil { rule.server.events.isNotEmpty() }
        assertEquals("timeline_create", rule.server.events.single()["name"])

        app.shareQueue.setEnabled(false)
        app.shareQueue.track(TimelineCreateEvent(TimelineCategory.LOVE, CountMode.SINCE))
        Thread { throw IllegalStateException("boom") }.apply { start(); join() }
        NonFatalErrors.log(ErrorCategory.SYNC, "SyncWorker.push", IOException("offline"))
        runBlocking {
            app.shareQueue.flushEvents(1)
            app.crashStore.uploadPendingReports(app.apiClient)
            app.healthMonitor.uploadBatch(app.apiClient, 5)
        }
        assertEquals(1, rule.server.events.size)
        assertTrue(rule.server.clientErrors.isEmpty())
        // The account's choice goes to the server too.
        val me = URL(rule.server.baseUrl() + "/me").openConnection().apply { setRequestProperty("Authorization", "Bearer " + app.apiClient.session!!.accessToken) }
        assertTrue(me.getInputStream().reader().readText().contains("\"analyticsOptIn\":false"))
        // The crash stays in the local log only.
        val crash = File(RuntimeEnvironment.getApplication().filesDir, "crash").list()!!
        assertTrue(crash.toList().toString(), crash.none { it.endsWith(".crash.json") } && crash.any { it.endsWith(".local.txt") })
    }

    // An event recorded while a batch is on its way goes out after it, without waiting for a later event.
    @Test
    fun anEventRecordedWhileABatchIsSentFollowsIt() {
        val app = DiagApp.signIn(rule.server, "13800138062")
        idleUntil { app.shareQueue.countEvents() == 0 }
        val sent = { rule.server.events.count { it["name"] == "timeline_create" } }
        val before = sent()
        synchronized(rule.server) {
            app.shareQueue.track(TimelineCreateEvent(TimelineCategory.STUDY, CountMode.SINCE))
            // The stand-in answers the batch only once the second event is recorded.
            Thread.sleep(500)
            app.shareQueue.track(TimelineCreateEvent(TimelineCategory.LOVE, CountMode.SINCE))
        }
        idleUntil { sent() == before + 2 && app.shareQueue.countEvents() == 0 }
        assertEquals(before + 2, sent())
        assertEquals(0, app.shareQueue.countEvents())
    }

    // 帮助改进体验 switched off and on again offline: the choice waits to go out, and the queue's next send, offline too,
    // keeps it waiting as it keeps its events; the app's background work (here the handled errors' count) goes on.
    @Test
    fun aChoiceMadeOfflineWaitsAndTheAppGoesOn() {
        val app = DiagApp.signIn(rule.server, "13801119220")
        rule.server.stop()
        try {
            app.shareQueue.setEnabled(false)
            app.shareQueue.setEnabled(true)
            DiagApp.idle()
            app.shareQueue.track(TimelineCreateEvent(TimelineCategory.STUDY, CountMode.SINCE))
            DiagApp.idle()
            NonFatalErrors.log(ErrorCategory.SYNC, "SyncWorker.offlineChoice", IOException("offline"))
            idleUntil { counted(app) }
            assertTrue(counted(app))
            assertEquals(1, app.shareQueue.countEvents())
        } finally {
            rule.server = DiagApp.startServer()
        }
    }

    private fun counted(app: unnamed.AppContainer) = DiagnosticQuery(app.healthMonitor.diagQueries(), FunctionDispatcher(16), 0)
        .executeAsList().any { (it as NonfatalDailyEvent).location == "SyncWorker.offlineChoice" }

    // A batch the server refuses (a 4xx but 429) is dropped, so it doesn't block the queue.
    @Test
    fun aRefusedBatchIsDropped() {
        val app = DiagApp.signIn(rule.server, "13800138061")
        rule.server.failPath("/events", 429)
        try {
            app.shareQueue.track(TimelineCreateEvent(TimelineCategory.STUDY, CountMode.SINCE))
            runBlocking { app.shareQueue.flushEvents(1) }
            // Too many at once (429): the batch is kept to send later.
            assertEquals(1L, app.shareQueue.countEvents().toLong())
            rule.server.failPath("/events", 400)
            runBlocking { app.shareQueue.flushEvents(1) }
            assertEquals(0L, app.shareQueue.countEvents().toLong())
        } finally {
            rule.server.failPath("/events", 0)
        }
    }
}
