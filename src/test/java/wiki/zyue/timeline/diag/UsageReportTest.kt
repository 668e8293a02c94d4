package wiki.zyue.timeline.diag

import android.os.Looper
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Rule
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
        @ClassRule @Rule @JvmField val rule = AppRule()
    }

    @Test
    fun screenTimeIsReportedOnLeavingTheScreen() {
        DiagApp.signIn(rule.server)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup()
        // Twelve seconds on screen, as the main looper's clock counts them.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(12))
        activity.pause().stop()
        idleUntil { rule.server.usageReports.isNotEmpty() }
        val day = rule.server.usageReports.single()
        assertEquals(listOf(1L, 12L, 0L), listOf(day["sessions"], day["foregroundSeconds"], day["backgroundSeconds"]))
    }
}
