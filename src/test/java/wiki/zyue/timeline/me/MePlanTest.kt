package wiki.zyue.timeline.me

import java.time.Instant
import java.time.ZoneId
import java.util.TimeZone
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowBuild
import unnamed.Color2
import unnamed.CombinedModifier
import unnamed.ModifierRecord
import unnamed.ThemeApplier
import unnamed.TimelineUtils2
import unnamed.UiNode
import wiki.zyue.timeline.client.data.notify.PlannedReminder
import wiki.zyue.timeline.client.data.notify.ReminderScheduler
import wiki.zyue.timeline.diag.AppRule
import wiki.zyue.timeline.diag.DiagApp

/** 我的 (P23): its plan and devices are the server's account's, free until a code the test registers is redeemed. */
@RunWith(RobolectricTestRunner::class)
class MePlanTest {
    companion object {
        @ClassRule @Rule @JvmField val rule = AppRule()
    }

    private val zone = TimeZone.getDefault()

    @After
    fun restoreZone() = TimeZone.setDefault(zone)

    @Test
    fun freeThenMemberAfterARedeem() {
        // East of UTC, so an alarm planned at UTC's clock instead of this zone's is seen.
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Shanghai"))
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
        // 会员还有 3 天到期 is planned three days before the expiry day, at the reminder time (09:00) in this zone.
        val context = RuntimeEnvironment.getApplication()
        fun before() = ReminderScheduler.loadPlan(context).map { it as PlannedReminder }.firstOrNull { it.reminderId == "membership-before" }
        DiagApp.idleUntil { before() != null }
        val lastMoment = app.sessionRepository.currentMe.value!!.user.memberUntil!! - 1
        val expiry = Instant.ofEpochMilli(lastMoment).atZone(ZoneId.systemDefault()).toLocalDate()
        assertEquals(expiry.minusDays(3).atTime(9, 0).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli(), before()!!.fireAt)
        // The member card and 会员中心's row show that expiry day.
        val shown = TimelineUtils2.formatDate(null, lastMoment)
        assertTrue(host.printTree(), host.printTree().contains("有效期至 $shown ·") && host.printTree().contains("[会员中心 | $shown 到期]"))
    }

    /** On the account's second phone, the member's device list on 我的 marks that phone as 本机, not the first one. */
    @Test
    fun theSecondPhoneIsMarkedAsThisOne() {
        ShadowBuild.setModel("Pixel 8")
        val first = DiagApp.signIn(rule.server, "13800138052")
        rule.server.registerRedeemCode("MEMBDEVSAAAA", 30, "STANDARD", "MONTHLY")
        runBlocking { first.mediaRepository.redeem("MEMBDEVSAAAA") }
        DiagApp.install(2)
        ShadowBuild.setModel("Mate 60")
        DiagApp.signIn(rule.server, "13800138052")
        val host = rule.open()
        assertTrue(host.printTree(), host.click("我的"))
        DiagApp.idleUntil { host.printTree().contains("多端同步已开启") }
        assertTrue(host.printTree(), host.printTree().contains("多端同步已开启 · Mate 60（本机）、Pixel 8"))
    }

    /** A member's sync card on 我的 stands on the theme's soft accent, bordered in its accent (the theme check's accent/accentSoft pair). */
    @Test
    fun theMembersSyncCardIsBorderedInTheAccent() {
        val app = DiagApp.signIn(rule.server, "13801119300")
        rule.server.registerRedeemCode("MEMBACCTAAAA", 30, "STANDARD", "MONTHLY")
        runBlocking { app.mediaRepository.redeem("MEMBACCTAAAA") }
        val host = rule.open()
        assertTrue(host.printTree(), host.click("我的"))
        DiagApp.idleUntil { host.printTree().contains("多端同步已开启") }
        fun records(m: Any?): List<ModifierRecord> =
            if (m is CombinedModifier) records(m.outer) + records(m.inner) else listOfNotNull(m as? ModifierRecord)
        fun card(node: UiNode): UiNode? = node.children.firstNotNullOfOrNull { card(it) }
            ?: node.takeIf { n -> n.label().contains("多端同步已开启") && records(n.modifier).any { it.name == "border" } }
        val drawn = records(card(host.root)!!.modifier)
        val background = Color2.describe(drawn.first { it.name == "background" }.values[0] as Long)
        val border = Color2.describe(drawn.first { it.name == "border" }.values[1] as Long)
        assertEquals(Color2.describe(ThemeApplier.parseColor(AppearanceDarkTest.theme(host.root).spec.light.accent)), border)
        assertNotEquals(background, border)
    }
}
