package wiki.zyue.timeline.diag

import apiserver.ApiServer
import java.io.File
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import unnamed.NodeKeys
import unnamed.RequestStateHolder
import unnamed.SupportConfig
import wiki.zyue.timeline.diag.DiagApp.idleUntil
import wiki.zyue.timeline.shared.model.analytics.ClientErrorKind

/** Issue 20: an uncaught exception is recorded; the next start notices it, offers it and sends it to /client-errors. */
@RunWith(RobolectricTestRunner::class)
class CrashReportTest {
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
        NodeKeys.koin = null
    }

    @Test
    fun crashIsNoticedAndSentOnTheNextStart() {
        DiagApp.signIn(server)
        val files = RuntimeEnvironment.getApplication().filesDir
        // The start's first look back only sets its mark.
        idleUntil { File(files, "exit-watch.json").exists() }

        Thread { throw IllegalStateException("boom") }.apply { start(); join() }
        assertTrue(File(files, "crash").list()!!.any { it.contains("-CRASH-") && it.endsWith(".local.txt") })

        val next = DiagApp.restart()
        val support = { next.supportRepository.cache.value as RequestStateHolder }
        idleUntil { support().config != null && server.clientErrors.isNotEmpty() }
        assertEquals(ClientErrorKind.CRASH, (support().config as SupportConfig).platform)
        assertEquals("java.lang.IllegalStateException", server.clientErrors.single()["errorType"])
        next.close()
    }
}
