package wiki.zyue.timeline.navigation

import android.app.Activity
import android.content.res.Configuration
import android.os.Looper
import java.time.Duration
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import unnamed.ComposeHostView
import unnamed.TextTheme
import unnamed.ThemeApplier
import unnamed.UiNode
import wiki.zyue.timeline.MainActivity
import wiki.zyue.timeline.diag.AppRule
import wiki.zyue.timeline.diag.DiagApp

/** Android's back: a page's own handler (an open sheet) first, else the page on top is left, and on home the app; a turned phone, the system turning dark, a larger font or another language keeps its page. */
@RunWith(RobolectricTestRunner::class)
class BackNavigationTest {
    companion object {
        @ClassRule @Rule @JvmField val rule = AppRule()
    }

    private fun back(activity: Activity) {
        activity.onBackPressed()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The phone's account signed in, 新建第一条时间线 on home's empty state (once the first sync is done) and a title typed. */
    private fun typedNewTimeline(phone: String): ActivityController<MainActivity> {
        DiagApp.signIn(rule.server, phone)
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val host = ComposeHostView.find(controller.get().window.decorView)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1600))
        DiagApp.idleUntil { host.printTree().contains("新建第一条时间线") }
        assertTrue(host.printTree(), host.click("新建第一条时间线"))
        shadowOf(Looper.getMainLooper()).idle()
        host.type("标题", "那年夏天")
        return controller
    }

    @Test
    fun backLeavesThePageThenTheApp() {
        DiagApp.signIn(rule.server, "13800138071")
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val host = ComposeHostView.find(activity.window.decorView)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1600))
        assertTrue(host.printTree(), host.click("我的"))
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(host.printTree(), host.printTree().contains("[退出登录]"))
        // One page deeper: back from 设置 shows 我的 again, not the first page.
        assertTrue(host.printTree(), host.click("设置"))
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(host.printTree(), host.printTree().contains("[退出登录]"))
        back(activity)
        assertTrue(host.printTree(), host.printTree().contains("[退出登录]"))
        back(activity)
        assertTrue(host.printTree(), host.printTree().contains("\"我的时间线\"") && !host.printTree().contains("[退出登录]"))
        assertFalse(activity.isFinishing)
        back(activity)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun anOpenSheetTakesBackBeforeItsPage() {
        DiagApp.signIn(rule.server, "13800138072")
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val host = ComposeHostView.find(activity.window.decorView)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1600))
        // Home's empty state shows once the first sync is done (till then home tells it loads).
        DiagApp.idleUntil { host.printTree().contains("新建第一条时间线") }
        assertTrue(host.printTree(), host.click("新建第一条时间线"))
        shadowOf(Looper.getMainLooper()).idle()
        // The new timeline form's count-mode help (P06) opens as a sheet over the form.
        assertTrue(host.printTree(), host.click("计数方式"))
        shadowOf(Looper.getMainLooper()).idle()
        val help = "\"开始时间精确到“日”才会显示相对时间。\""
        assertTrue(host.printTree(), host.printTree().contains(help))
        back(activity)
        assertTrue(host.printTree(), host.printTree().contains("\"新建时间线\"") && !host.printTree().contains(help))
        back(activity)
        assertTrue(host.printTree(), host.printTree().contains("\"我的时间线\""))
    }

    // Back over a dialog (我的's 退出登录？) closes the dialog, as its window takes back first; 我的 stays.
    @Test
    fun anOpenDialogTakesBackBeforeItsPage() {
        DiagApp.signIn(rule.server, "13800910001")
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val host = ComposeHostView.find(activity.window.decorView)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1600))
        assertTrue(host.printTree(), host.click("我的"))
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(host.printTree(), host.click("退出登录"))
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(host.printTree(), host.printTree().contains("\"退出登录？\""))
        back(activity)
        val shown = host.printTree()
        assertTrue(shown, !shown.contains("\"退出登录？\"") && shown.contains("[退出登录]"))
    }

    // A phone turned on 新建时间线 keeps the page and the title typed so far (the activity is not recreated).
    @Test
    fun aTurnedPhoneKeepsThePageAndWhatWasTyped() {
        val controller = typedNewTimeline("13800138094")
        val turned = Configuration(controller.get().resources.configuration)
        turned.orientation = Configuration.ORIENTATION_LANDSCAPE
        controller.configurationChange(turned)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1600))
        val shown = ComposeHostView.find(controller.get().window.decorView).printTree()
        assertTrue(shown, shown.contains("那年夏天") && shown.contains("\"新建时间线\""))
    }

    // The system turning dark (跟随系统, the default) on 新建时间线 keeps the page and the title typed so far, and the page turns dark.
    @Test
    fun theSystemTurningDarkKeepsThePageAndWhatWasTyped() {
        val controller = typedNewTimeline("13800630001")
        val night = Configuration(controller.get().resources.configuration)
        night.uiMode = Configuration.UI_MODE_TYPE_NORMAL or Configuration.UI_MODE_NIGHT_YES
        controller.configurationChange(night)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1600))
        val shown = ComposeHostView.find(controller.get().window.decorView)
        assertTrue(shown.printTree(), shown.printTree().contains("那年夏天") && shown.printTree().contains("\"新建时间线\""))
        fun theme(node: UiNode): TextTheme? = node.locals?.values?.get(ThemeApplier.lruCache) as TextTheme? ?: node.children.firstNotNullOfOrNull { theme(it) }
        assertTrue(theme(shown.root)!!.colors.isDark)
    }

    // A larger font and display size, or another language, set on 新建时间线 keep the page and the title typed so far.
    @Test
    fun aLargerFontOrAnotherLanguageKeepsThePageAndWhatWasTyped() {
        val controller = typedNewTimeline("13801118760")
        val changed = Configuration(controller.get().resources.configuration)
        changed.fontScale = 1.3f
        changed.densityDpi = changed.densityDpi + 40
        changed.setLocale(java.util.Locale("ar"))
        controller.configurationChange(changed)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1600))
        val shown = ComposeHostView.find(controller.get().window.decorView).printTree()
        assertTrue(shown, shown.contains("那年夏天") && shown.contains("\"新建时间线\""))
    }
}
