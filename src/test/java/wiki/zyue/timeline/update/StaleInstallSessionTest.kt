package wiki.zyue.timeline.update

import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.AndroidUpdateModel
import unnamed.LifecycleDispatcher2
import unnamed.StatusInstallCancelled
import unnamed.StatusInstalling
import wiki.zyue.timeline.MainActivity
import wiki.zyue.timeline.client.data.update.AndroidUpdateRecord
import wiki.zyue.timeline.client.data.update.InstallTracker
import wiki.zyue.timeline.diag.AppRule
import wiki.zyue.timeline.update.UpdateApp.NEWER
import wiki.zyue.timeline.update.UpdateApp.idleUntil

/** Issue 20: an install session the user left in the system's prompt is found once the app is in front again (StaleSessionCleaner). */
@RunWith(RobolectricTestRunner::class)
class StaleInstallSessionTest {
    companion object {
        @ClassRule @Rule @JvmField val rule = AppRule()
    }

    // ForegroundTracker registers its callbacks once a process: an earlier test's application may hold them.
    private val foreground = LifecycleDispatcher2(0)

    @After
    fun stop() {
        RuntimeEnvironment.getApplication().unregisterActivityLifecycleCallbacks(foreground)
    }

    @Test
    fun aSessionLeftInThePromptEndsAsCancelledWhenTheAppResumes() {
        val app = RuntimeEnvironment.getApplication().apply { registerActivityLifecycleCallbacks(foreground) }
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup()
        val updater = UpdateApp.updater()
        File(updater.paths.getUpdateFile(NEWER).apply { mkdirs() }, "t.apk").writeBytes(ByteArray(4096))
        updater.saveRecord(AndroidUpdateRecord(NEWER, null, "m", "k", "t.apk", 4096L, "s", "verified", 0L, null, null, null))
        shadowOf(app.packageManager).setCanRequestPackageInstalls(true)
        AndroidUpdateModel(updater).install()
        val session = updater.loadRecord()!!.sessionId!!

        // The system's prompt comes in front and the user confirms: the session installs and is left alone.
        activity.pause()
        activity.resume()
        val later = System.currentTimeMillis() + 2000
        idleUntil { System.currentTimeMillis() > later }
        assertEquals(StatusInstalling, updater.stateView.value)
        assertEquals(session, InstallTracker.pendingId)

        // Next time the user backs out of the prompt: the system drops the session and no result comes.
        activity.pause()
        app.packageManager.packageInstaller.abandonSession(session)
        activity.resume()
        idleUntil { updater.stateView.value == StatusInstallCancelled }
        assertEquals(StatusInstallCancelled, updater.stateView.value)
        assertNull(InstallTracker.pendingId)
    }
}
