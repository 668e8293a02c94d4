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

/** 我的 (P23): its plan and devices are the server's account's, free until a code the test registers is redeemed. */
@RunWith(RobolectricTestRunner::class)
class MePlanTest {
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

    @Test
    fun freeThenMemberAfterARedeem() {
        val app = DiagApp.signIn(server, "13800138051")
        val host = ComposeHostView.find(Robolectric.buildActivity(MainActivity::class.java).setup().get().window.decorView)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1600))
        assertTrue(host.printTree(), host.click("我的"))
        DiagApp.idleUntil { host.printTree().contains("退出登录") }
        assertTrue(host.printTree(), host.printTree().contains("用户8051 | 免费版"))
        assertTrue(host.printTree(), host.printTree().contains("当前设备：robolectric"))
        server.registerRedeemCode("MEMBYEARBBBB", 365, "STANDARD", "YEARLY")
        runBlocking { app.mediaRepository.redeem("MEMBYEARBBBB") }
        DiagApp.idleUntil { host.printTree().contains("普通年付") }
        assertTrue(host.printTree(), host.printTree().contains("用户8051 | 普通会员"))
        assertTrue(host.printTree(), host.printTree().contains("多端同步已开启 · robolectric（本机）"))
        assertFalse(host.printTree(), host.printTree().contains("iPad"))
    }
}
