package wiki.zyue.timeline.diag

import apiserver.ApiServer
import java.io.File
import java.io.IOException
import java.net.URL
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import unnamed.CountMode
import unnamed.ErrorCategory
import unnamed.NonFatalErrors
import unnamed.TimelineCategory
import unnamed.TimelineCreateEvent
import wiki.zyue.timeline.diag.DiagApp.idleUntil

/** Issue 20: recorded events reach /events; with 帮助改进体验 off, no event, crash report or handled error leaves the device. */
@RunWith(RobolectricTestRunner::class)
class AnalyticsEventsTest {
    companion object {
        lateinit var server: ApiServer

        @BeforeClass @JvmStatic
        fun startServer() {
            server = DiagApp.startServer()
        }

        @AfterClass @JvmStatic
        fun stopServer() = server.stop()
    }

    @After
    fun stopGraph() {
        DiagApp.container().close()
        DiagApp.stop()
    }

    @Test
    fun eventsAreSentUntilTurnedOff() {
        val app = DiagApp.signIn(server)
        app.shareQueue.track(TimelineCreateEvent(TimelineCategory.STUDY, CountMode.SINCE))
        idleUntil { server.events.isNotEmpty() }
        assertEquals("timeline_create", server.events.single()["name"])

        app.shareQueue.setEnabled(false)
        app.shareQueue.track(TimelineCreateEvent(TimelineCategory.LOVE, CountMode.SINCE))
        Thread { throw IllegalStateException("boom") }.apply { start(); join() }
        NonFatalErrors.log(ErrorCategory.SYNC, "SyncWorker.push", IOException("offline"))
        runBlocking {
            app.shareQueue.flushEvents(1)
            app.crashStore.uploadPendingReports(app.apiClient)
            app.healthMonitor.uploadBatch(app.apiClient, 5)
        }
        assertEquals(1, server.events.size)
        assertTrue(server.clientErrors.isEmpty())
        // The account's choice goes to the server too.
        val me = URL(server.baseUrl() + "/me").openConnection().apply { setRequestProperty("Authorization", "Bearer " + app.apiClient.session!!.accessToken) }
        assertTrue(me.getInputStream().reader().readText().contains("\"analyticsOptIn\":false"))
        // The crash stays in the local log only.
        val crash = File(RuntimeEnvironment.getApplication().filesDir, "crash").list()!!
        assertTrue(crash.toList().toString(), crash.none { it.endsWith(".crash.json") } && crash.any { it.endsWith(".local.txt") })
    }
}
