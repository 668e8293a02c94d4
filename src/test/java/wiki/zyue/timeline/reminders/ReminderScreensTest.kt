package wiki.zyue.timeline.reminders

import android.os.Looper
import apiserver.ApiServer
import java.time.Duration
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.CommandRunner
import unnamed.ComposeHostView
import unnamed.MembershipSyncController
import unnamed.MilestoneKind
import unnamed.MomentRequest
import unnamed.NodeKeys
import unnamed.TimelineRepository2
import unnamed.UiNode
import wiki.zyue.timeline.MainActivity
import wiki.zyue.timeline.support.SupportApp

/** Reminders (issue 12): P15 sets a moment's reminder, P26 lists the reminders and opens each one's setting. */
@RunWith(RobolectricTestRunner::class)
class ReminderScreensTest {
    companion object {
        private lateinit var server: ApiServer
        @BeforeClass @JvmStatic fun startServer() { server = SupportApp.startServer() }
        @AfterClass @JvmStatic fun stopServer() = server.stop()
    }
    @After fun stopGraph() { NodeKeys.koin = null }

    private lateinit var host: ComposeHostView

    private fun idle() { for (i in 0 until 4) { Thread.sleep(100); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400)) } }

    private fun start(phone: String): MembershipSyncController {
        SupportApp.signIn(server, phone)
        host = ComposeHostView.find(Robolectric.buildActivity(MainActivity::class.java).setup().get().window.decorView)
        idle()
        return SupportApp.controller(host)
    }

    private fun tap(label: String) { assertTrue(host.printTree(), host.click(label)); idle() }

    @Test
    fun reminderSetOnAMomentShowsInTheList() {
        val controller = start("13800000121")
        val reminders = controller.appState.reminders as TimelineRepository2
        val moment = reminders.db.value.moments.first { it.title == "一起包了饺子" }
        // The moment's "纪念日提醒" action (after the membership check) opens P15 for it.
        MomentRequest(controller, moment, 0).c()
        idle()
        assertTrue(host.printTree(), host.printTree().contains("（1周年，"))
        tap("每月")
        tap("保存提醒")
        val saved = reminders.db.value.reminders.single { it.targetId == moment.id }
        assertEquals(MilestoneKind.MONTHLY, saved.milestone)
        // The page lists it with the reminder time; P26 lists it too.
        assertTrue(host.printTree(), host.printTree().contains("09:00 | 每月"))
        CommandRunner(controller, 12).provideValue()
        idle()
        assertTrue(host.printTree(), host.printTree().contains("一起包了饺子 · 1个月 | 每月 · 当天"))
    }

    @Test
    fun listOpensTheSettingWhereTheReminderIsRemoved() {
        val controller = start("13800000122")
        CommandRunner(controller, 12).provideValue()
        idle()
        // The timeline's only reminder: every 100 days from its start.
        val item = (controller.appState.reminders as TimelineRepository2).reminders.value.single { it.timeline.title == "学车拿证" }
        tap("学车拿证 · " + item.next.label)
        assertTrue(host.printTree(), host.printTree().contains("09:00 | 整数天"))
        // Its row's button (an icon, no text) removes it, after the membership check.
        fun iconButton(node: UiNode): UiNode? =
            node.takeIf { it.onClick != null && it.label().isEmpty() } ?: node.children.firstNotNullOfOrNull { iconButton(it) }
        iconButton(host.root)!!.onClick!!.run()
        idle()
        assertFalse(host.printTree(), host.printTree().contains("09:00 | 整数天"))
        controller.operationQueue.navigateBack()
        idle()
        assertTrue(host.printTree(), host.printTree().contains("我们的故事 · 4周年"))
        assertFalse(host.printTree(), host.printTree().contains("学车拿证"))
    }
}
