/*
 * Drives the changelog page through a failed refresh and a retry. It fetches the release history
 * once so a list is saved, makes the releases path answer 503, then opens the changelog from the
 * about screen. It then publishes a newer release, lets the path answer again and taps the retry
 * row until the newer version shows.
 */
package wiki.zyue.timeline.update

import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import unnamed.CommandRunner
import unnamed.ComposeHostView
import wiki.zyue.timeline.MainActivity
import wiki.zyue.timeline.diag.AppRule

/** P56 更新日志 over a saved list whose refresh failed: 加载失败，点此重试 loads the newest page again. */
@RunWith(RobolectricTestRunner::class)
class ChangelogRefreshTest {
    companion object {
        @ClassRule @Rule @JvmField val rule = AppRule()
    }

    @Test
    fun aFailedRefreshIsRetried() {
        rule.server.publishRelease("android", "2026.11.29.2.release", listOf("这一版"))
        // Fetched before the failure, so the page opens over a saved list rather than an empty
        // one.
        runBlocking { UpdateApp.container().releaseChecker.fetchReleaseHistory() }
        rule.server.failPath("/config/releases", 503)
        val host = ComposeHostView.find(Robolectric.buildActivity(MainActivity::class.java).setup().get().window.decorView)
        // The sign-in page's text shows the app has started; the command below runs only after it.
        UpdateApp.idleUntil { host.printTree().contains("获取验证码") }
        // 关于 → 更新日志: the saved list, and the refresh that failed.
        CommandRunner(UpdateApp.controller(host), 23).provideValue()
        UpdateApp.idleUntil { host.printTree().contains("[更新日志]") }
        assertTrue(host.printTree(), host.click("更新日志"))
        UpdateApp.idleUntil { host.printTree().contains("加载失败，点此重试") }
        rule.server.publishRelease("android", UpdateApp.NEWER, listOf("新的一版"))
        // Status 0 lets the path answer normally again before the retry is tapped.
        rule.server.failPath("/config/releases", 0)
        assertTrue(host.printTree(), host.click("加载失败，点此重试"))
        UpdateApp.idleUntil { host.printTree().contains(UpdateApp.NEWER) }
        // The newer release must be listed and the failure row must be gone together.
        assertTrue(host.printTree(), host.printTree().contains(UpdateApp.NEWER) && !host.printTree().contains("加载失败"))
    }
}
