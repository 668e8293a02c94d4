/*
 * Tests the hotkey settings page and the simulated tray menu in a Robolectric-hosted app that is
 * signed in to the rule's server. Each test first signs in a new phone through open. It then
 * drives the app through handlers built with a number on the app's controller, idles the main
 * looper, and reads the printed UI tree. The last test records one combo directly and checks the
 * stored Windows hotkeys.
 */
package wiki.zyue.timeline.me

import android.os.Looper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.ActionDispatcher3
import unnamed.ComposeHostView
import unnamed.HotkeyComboHandler
import unnamed.MutableState2
import unnamed.Platform2
import unnamed.TimelineActionHandler
import wiki.zyue.timeline.diag.AppRule
import wiki.zyue.timeline.diag.DiagApp
import wiki.zyue.timeline.shared.model.DesktopHotkeys
import wiki.zyue.timeline.shared.model.KeyCombo

/** P42 快捷键设置 and P36 桌面托盘菜单（模拟）, as the guide's steps and 设置's 快捷键 row open them: the hotkeys are the account's settings. */
@RunWith(RobolectricTestRunner::class)
class DesktopPagesTest {
    companion object {
        /**
         * Annotated as both a class rule and a test rule, so JUnit applies it around the whole
         * class and around each test.
         */
        @ClassRule @Rule @JvmField val rule = AppRule()
    }

    /**
     * Signs in before the host opens, so the first page shown already belongs to that account.
     */
    private fun open(phone: String): ComposeHostView {
        DiagApp.signIn(rule.server, phone)
        val host = rule.open()
        return host
    }

    @Test
    fun defaultHotkeysSavedShowInTheTrayMenu() {
        val host = open("13800138061")
        TimelineActionHandler(29).invoke(DiagApp.controller(host))
        // Idles the main looper so the page the handler opens is in the tree before the click.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(host.printTree(), host.click("恢复默认"))
        // The settings are written and read back on the container's background threads.
        DiagApp.idleUntil { host.printTree().contains("[显示 / 隐藏窗口 | Ctrl+Alt+Q]") }
        // Matching these lines together checks that 快速记录 shows no combo after the reset and that
        // 已保存 comes directly after it.
        assertTrue(host.printTree(), host.printTree().contains("[显示 / 隐藏窗口 | Ctrl+Alt+Q]\n[快速记录]\n\"已保存\""))
        TimelineActionHandler(25).invoke(DiagApp.controller(host))
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(host.printTree(), host.printTree().contains("[打开主窗口  Ctrl+Alt+Q]"))
    }

    @Test
    fun settingsHotkeyRowOpensTheHotkeyPage() {
        val host = open("13801118280")
        // The desktop 设置's 快捷键 row (TimelineLambda 13) runs ActionDispatcher3 14: P42, not 外观.
        ActionDispatcher3(DiagApp.controller(host), 14).c()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(host.printTree(), host.printTree().contains("[恢复默认]"))
        assertTrue(host.printTree(), !host.printTree().contains("跟随系统"))
    }

    @Test
    fun aRecordedComboReplacesOnlyItsOwnSlot() {
        val host = open("13800138062")
        val controller = DiagApp.controller(host)
        val toggle = KeyCombo("Q", 24)
        val quick = KeyCombo("N", 24)
        // Recording the quick slot with N over DesktopHotkeys(Q, null) should give
        // DesktopHotkeys(Q, N): the toggle combo stays as it was.
        HotkeyComboHandler(DesktopHotkeys(toggle, null), MutableState2(null), null, controller, MutableState2(null), controller.appState,
            Platform2.WINDOWS, 1).i(quick)
        // No idle comes before this read, so the test expects the settings repository to hold the
        // new combo as soon as i returns.
        assertEquals(DesktopHotkeys(toggle, quick), DiagApp.container().settingsRepository.currentSettings().hotkeysWindows)
    }
}
