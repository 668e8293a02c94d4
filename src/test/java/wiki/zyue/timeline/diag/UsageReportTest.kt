package wiki.zyue.timeline.diag

import android.os.Looper
import apiserver.ApiServer
import java.time.Duration
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import wiki.zyue.timeline.MainActivity
import wiki.zyue.timeline.diag.DiagApp.idleUntil

/** Issue 20: the time the app spends on screen is counted per day and reported to /usage when it leaves the screen. */
@RunWith(RobolectricTestRunner::class)
class UsageReportTest {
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
    fun screenTimeIsReportedOnLeavingTheScreen() {
        DiagApp.signIn(server)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup()
        // Twelve seconds on screen, as the main looper's clock counts them.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(12))
        activity.pause().stop()
        idleUntil { server.usageReports.isNotEmpty() }
        val day = server.usageReports.single()
        assertEquals(listOf(1L, 12L, 0L), listOf(day["sessions"], day["foregroundSeconds"], day["backgroundSeconds"]))
    }
}
