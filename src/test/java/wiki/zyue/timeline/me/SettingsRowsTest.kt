package wiki.zyue.timeline.me

import android.os.Looper
import apiserver.ApiServer
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.ComposeHostView
import wiki.zyue.timeline.MainActivity
import wiki.zyue.timeline.diag.DiagApp

/** 设置 (P34): 纪念日提醒时间 opens its sheet on the account's time; 帮助改进体验 turned off reaches the account on the server. */
@RunWith(RobolectricTestRunner::class)
class SettingsRowsTest {
    companion object {
        private lateinit var server: ApiServer

        @BeforeClass @JvmStatic
        fun startServer() {
            server = DiagApp.startServer()
        }

        @AfterClass @JvmStatic
        fun stopServer() = server.stop()
    }

    @After
    fun stopGraph() {
        DiagApp.stop()
    }

    private fun tap(host: ComposeHostView, label: String) {
        assertTrue(host.printTree(), host.click(label))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
    }

    @Test
    fun reminderSheetAndConsent() {
        val app = DiagApp.signIn(server, "13800138071")
        val host = ComposeHostView.find(Robolectric.buildActivity(MainActivity::class.java).setup().get().window.decorView)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1600))
        for (label in listOf("我的", "设置", "纪念日提醒时间")) tap(host, label)
        assertTrue(host.printTree(), host.printTree().contains("dialog:\n  \"纪念日提醒时间\"\n  \"09:00\""))
        tap(host, "确定")
        assertFalse(host.printTree(), host.printTree().contains("dialog:"))
        tap(host, "帮助改进体验")
        assertTrue(host.printTree(), host.printTree().contains("可随时关闭 | off]"))
        DiagApp.idleUntil { runBlocking { !app.sessionRepository.fetchProfile().analyticsOptIn } }
        assertFalse(runBlocking { app.sessionRepository.fetchProfile().analyticsOptIn })
    }
}
