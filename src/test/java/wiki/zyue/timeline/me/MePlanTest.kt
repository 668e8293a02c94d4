package wiki.zyue.timeline.me

import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import wiki.zyue.timeline.diag.AppRule
import wiki.zyue.timeline.diag.DiagApp

/** 我的 (P23): its plan and devices are the server's account's, free until a code the test registers is redeemed. */
@RunWith(RobolectricTestRunner::class)
class MePlanTest {
    companion object {
        @ClassRule @Rule @JvmField val rule = AppRule()
    }

    @Test
    fun freeThenMemberAfterARedeem() {
        val app = DiagApp.signIn(rule.server, "13800138051")
        val host = rule.open()
        assertTrue(host.printTree(), host.click("我的"))
        DiagApp.idleUntil { host.printTree().contains("退出登录") }
        assertTrue(host.printTree(), host.printTree().contains("用户8051 | 免费版"))
        assertTrue(host.printTree(), host.printTree().contains("当前设备：robolectric"))
        // The offer names the lowest monthly price, in yuan.
        DiagApp.idleUntil { host.printTree().contains("月起") }
        assertTrue(host.printTree(), host.printTree().contains("普通会员 ¥6 / 月起。"))
        rule.server.registerRedeemCode("MEMBYEARBBBB", 365, "STANDARD", "YEARLY")
        runBlocking { app.mediaRepository.redeem("MEMBYEARBBBB") }
        DiagApp.idleUntil { host.printTree().contains("普通年付") }
        assertTrue(host.printTree(), host.printTree().contains("用户8051 | 普通会员"))
        assertTrue(host.printTree(), host.printTree().contains("多端同步已开启 · robolectric（本机）"))
        assertFalse(host.printTree(), host.printTree().contains("iPad"))
    }
}
