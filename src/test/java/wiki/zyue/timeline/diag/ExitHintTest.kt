/*
 * Checks that after an uncaught exception the restarted app's home shows an exit notice once, and
 * that a staff-reply notice due on the same start waits behind it. Each test signs in, waits for
 * exit-watch.json, then throws an uncaught exception on a separate thread before DiagApp.restart
 * builds a new container. A non-null cached config in the support repository means the notice is
 * pending, and null after the home has shown it means it was used up. Each test closes the
 * restarted container at the end.
 */
package wiki.zyue.timeline.diag

import android.os.Looper
import java.io.File
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.ComposeHostView
import unnamed.HelpDestination
import unnamed.MainRoute
import unnamed.RequestStateHolder
import wiki.zyue.timeline.MainActivity
import wiki.zyue.timeline.diag.DiagApp.idleUntil

/** Issue 20: after a crash, the next start's home tells of the unexpected exit once (P04 · 上次异常退出). */
@RunWith(RobolectricTestRunner::class)
class ExitHintTest {
    companion object {
        @ClassRule @Rule @JvmField val rule = AppRule()
    }

    @Test
    fun homeTellsOfTheCrashAfterTheRestart() {
        DiagApp.signIn(rule.server)
        // Wait for exit-watch.json before crashing, so the crash comes only after that file has
        // been written.
        idleUntil { File(RuntimeEnvironment.getApplication().filesDir, "exit-watch.json").exists() }
        // The exception goes uncaught on its own thread, and join ensures it has been thrown
        // before the restart.
        Thread { throw IllegalStateException("boom") }.apply { start(); join() }

        val next = DiagApp.restart()
        // Wait until the restarted container has the notice's config, so the activity starts with
        // the notice pending.
        idleUntil { (next.supportRepository.cache.value as RequestStateHolder).config != null }
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val host = ComposeHostView.find(activity.window.decorView)
        idleUntil { host.printTree().contains("上次 App 意外退出了") }
        // The extra 100 ms of main-looper time lets the home finish drawing before the tree is
        // checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        assertTrue(host.printTree(), host.printTree().contains("\"我的时间线\""))
        assertTrue(host.printTree(), host.printTree().contains("上次 App 意外退出了，反复出现请告诉我们"))
        // Shown once: the repository no longer offers it.
        assertNull((next.supportRepository.cache.value as RequestStateHolder).config)
        // auxiliaryAction also returns null once the notice has been shown.
        assertEquals(null, (next.supportRepository.auxiliaryAction as () -> Any?)())
        // The notice's 反馈 opens 帮助与反馈.
        assertTrue(host.printTree(), host.click("反馈"))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        assertEquals(HelpDestination.INSTANCE, DiagApp.controller(host).operationQueue.current())
        next.close()
    }

    @Test
    fun aStaffReplyIsStillToldAfterTheExitNoticesFeedbackTap() {
        DiagApp.signInWithStaffReply(rule.server, "13801116500")
        idleUntil { File(RuntimeEnvironment.getApplication().filesDir, "exit-watch.json").exists() }
        Thread { throw IllegalStateException("boom") }.apply { start(); join() }

        // One start with both notices due: the exit's shows, the reply's waits behind it.
        val next = DiagApp.restart()
        val host = ComposeHostView.find(Robolectric.buildActivity(MainActivity::class.java).setup().get().window.decorView)
        // The non-empty dialog queue shows that the reply notice is waiting behind the exit
        // notice.
        idleUntil { host.printTree().contains("上次 App 意外退出了") && DiagApp.controller(host).dialogHelper.queue.isNotEmpty() }
        assertTrue(host.printTree(), host.click("反馈"))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        // Going back from help returns to the main route, where the queued reply notice then
        // appears.
        DiagApp.controller(host).operationQueue.navigateBack()
        idleUntil { host.printTree().contains("客服回复了你的反馈") }
        assertEquals(MainRoute.INSTANCE, DiagApp.controller(host).operationQueue.current())
        assertTrue(host.printTree(), host.printTree().contains("客服回复了你的反馈"))
        next.close()
    }
}
