package wiki.zyue.timeline.me

import android.os.Looper
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.ComposeHostView
import wiki.zyue.timeline.diag.AppRule
import wiki.zyue.timeline.diag.DiagApp

/**
 * 设置 (P34): 纪念日提醒时间 opens its sheet on the account's time; 帮助改进体验 turned off reaches the account on the server;
 * 主题与明暗 tells the theme and opens 外观, 标题字体 picks the font.
 */
@RunWith(RobolectricTestRunner::class)
class SettingsRowsTest {
    companion object {
        @ClassRule @Rule @JvmField val rule = AppRule()
    }

    private fun tap(host: ComposeHostView, label: String) {
        assertTrue(host.printTree(), host.click(label))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
    }

    @Test
    fun reminderSheetAndConsent() {
        val app = DiagApp.signIn(rule.server, "13800138071")
        val host = rule.open()
        for (label in listOf("我的", "设置", "纪念日提醒时间")) tap(host, label)
        assertTrue(host.printTree(), host.printTree().contains("dialog:\n  \"纪念日提醒时间\"\n  \"09:00\""))
        tap(host, "确定")
        assertFalse(host.printTree(), host.printTree().contains("dialog:"))
        tap(host, "帮助改进体验")
        assertTrue(host.printTree(), host.printTree().contains("可随时关闭 | off]"))
        DiagApp.idleUntil { runBlocking { !app.sessionRepository.fetchProfile().analyticsOptIn } }
        assertFalse(runBlocking { app.sessionRepository.fetchProfile().analyticsOptIn })
    }

    // 帮助改进体验 turned off on one phone is the account's: its other phone's 设置 shows it off once signed in.
    @Test
    fun consentTurnedOffOnOnePhoneIsOffOnTheOther() {
        val app = DiagApp.signIn(rule.server, "13801118940")
        val host = rule.open()
        for (label in listOf("我的", "设置", "帮助改进体验")) tap(host, label)
        DiagApp.idleUntil { runBlocking { !app.sessionRepository.fetchProfile().analyticsOptIn } }
        val other = DiagApp.install(2).let { rule.open() }
        DiagApp.signInOnPage(other, rule.server, "13801118940")
        for (label in listOf("我的", "设置")) tap(other, label)
        DiagApp.idleUntil { other.printTree().contains("可随时关闭 | off]") }
        assertTrue(other.printTree(), other.printTree().contains("[帮助改进体验 | 匿名记录功能使用情况和错误信息，可随时关闭 | off]"))
    }

    @Test
    fun themeRowOpensAppearanceAndTitleFontIsChosen() {
        DiagApp.signIn(rule.server, "13800890011")
        val host = rule.open()
        for (label in listOf("我的", "设置")) tap(host, label)
        // The first commit's section for the theme name showPreferences hands its body: 主题与明暗 with 石墨, and 标题字体.
        assertTrue(host.printTree(), host.printTree().contains("[主题与明暗 | 石墨]"))
        tap(host, "霞鹜文楷")
        DiagApp.idleUntil { host.printTree().contains("[✓ 霞鹜文楷]") }
        assertTrue(host.printTree(), host.printTree().contains("[✓ 霞鹜文楷]"))
        tap(host, "主题与明暗")
        assertTrue(host.printTree(), host.printTree().contains("5 套预设与 life-data 相同"))
    }

    // 主题与明暗 names a served pack chosen on 外观 as 我的 does (the first commit's lookup is the same on both pages).
    @Test
    fun aServedThemeIsNamedAsOnMe() {
        DiagApp.signIn(rule.server, "13801117100")
        val host = rule.open()
        for (label in listOf("我的", "外观")) tap(host, label)
        DiagApp.idleUntil { host.printTree().contains("[纸白]") }
        tap(host, "纸白")
        (host.context as android.app.Activity).onBackPressed()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        assertTrue(host.printTree(), host.printTree().contains("[外观 | 纸白]"))
        tap(host, "设置")
        assertTrue(host.printTree(), host.printTree().contains("[主题与明暗 | 纸白]"))
    }
}
