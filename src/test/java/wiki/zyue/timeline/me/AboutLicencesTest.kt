package wiki.zyue.timeline.me

import android.os.Looper
import java.time.Duration
import android.content.Intent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.ComposeHostView
import wiki.zyue.timeline.diag.AppRule
import wiki.zyue.timeline.diag.DiagApp

/** 关于 (P35), from 我的 → 设置: the ported ThumbHash code's MIT licence and a font's OFL open in its dialog. */
@RunWith(RobolectricTestRunner::class)
class AboutLicencesTest {
    companion object {
        @ClassRule @Rule @JvmField val rule = AppRule()
    }

    private fun tap(host: ComposeHostView, label: String) {
        assertTrue(host.printTree(), host.click(label))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
    }

    @Test
    fun licencesOpenOnAbout() {
        DiagApp.signIn(rule.server, "13800138041")
        val host = rule.open()
        for (label in listOf("我的", "设置", "关于")) tap(host, label)
        // The version row names the running build, the one the update check compares.
        assertTrue(host.printTree(), host.printTree().contains("版本 2026.11.29.2.release · Android"))
        // Its title is its way back, to 设置.
        tap(host, "关于")
        assertTrue(host.printTree(), host.printTree().contains("纪念日提醒时间") && !host.printTree().contains("ThumbHash"))
        tap(host, "关于")
        tap(host, "ThumbHash")
        DiagApp.idleUntil { host.printTree().contains("MIT License") }
        assertTrue(host.printTree(), host.printTree().contains("Copyright (c) 2023 Evan Wallace"))
        // Each font's dialog shows its OFL.
        for ((row, name) in listOf("思源黑体 Noto Sans SC" to "思源黑体", "思源宋体 Noto Serif SC" to "思源宋体", "霞鹜文楷 LXGW WenKai" to "霞鹜文楷")) {
            tap(host, row)
            DiagApp.idleUntil { host.printTree().contains("\"$name\"") && host.printTree().contains("SIL OPEN FONT LICENSE") }
            assertTrue(host.printTree(), host.printTree().contains("\"$name\"") && host.printTree().contains("SIL OPEN FONT LICENSE"))
        }
    }

    // Back over a licence's sheet closes the sheet; 关于 stays.
    @Test
    fun backClosesALicenceBeforeAbout() {
        DiagApp.signIn(rule.server, "13800910002")
        val host = rule.open()
        for (label in listOf("我的", "设置", "关于", "ThumbHash")) tap(host, label)
        DiagApp.idleUntil { host.printTree().contains("MIT License") }
        (host.context as android.app.Activity).onBackPressed()
        shadowOf(Looper.getMainLooper()).idle()
        val shown = host.printTree()
        assertTrue(shown, !shown.contains("MIT License") && shown.contains("版本 2026.11.29.2.release · Android"))
    }

    @Test
    fun theAgreementsOpenOnTheWebsite() {
        DiagApp.signIn(rule.server, "13800850002")
        val host = rule.open()
        for (label in listOf("我的", "设置", "关于", "用户协议")) tap(host, label)
        // 打不开浏览器时 the page names 时间线官网: the agreements are the site's pages, not the API server's.
        val opened = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertEquals("https://timeline.example/terms", opened.dataString)
    }
}
