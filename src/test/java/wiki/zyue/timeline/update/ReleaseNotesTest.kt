/*
 * Checks the post-update notice and the changelog's paging against the shared test server. The
 * class publishes 21 October releases and one November release once, before its tests run. Each
 * test then either calls the release checker directly or drives MainActivity's UI tree. Tests
 * switch the releases path between failing (503) and answering (0) to check the error flag and the
 * retry row, and stop() clears the failure after every test so the next one finds the server
 * answering.
 */
package wiki.zyue.timeline.update

import android.os.Looper
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.BeforeClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.CommandRunner
import unnamed.ComposeHostView
import wiki.zyue.timeline.MainActivity
import wiki.zyue.timeline.diag.AppRule
import wiki.zyue.timeline.diag.DiagApp
import wiki.zyue.timeline.update.UpdateApp.container

/** P55 已更新到新版本 and P56 更新日志, with 加载更早的版本失败 when the server fails. */
@RunWith(RobolectricTestRunner::class)
class ReleaseNotesTest {
    companion object {
        @ClassRule @Rule @JvmField val rule = AppRule()

        @BeforeClass @JvmStatic
        fun publish() {
            // Days 10..30 publish 21 releases; with the November one below that makes 22, the
            // total expected once every page has loaded.
            for (day in 10..30) rule.server.publishRelease("android", "2026.10.$day.1.release", listOf("第 $day 天"))
            rule.server.publishRelease("android", "2026.11.29.2.release", listOf("这一版"))
        }
    }

    @After
    fun stop() {
        rule.server.failPath("/config/releases", 0)
    }

    @Test
    fun afterAnUpdateTheRunningVersionsNotesShowOnce() {
        val app = container()
        // A last seen version older than the running one makes findLatestRelease return the
        // running release, with this value as previousVersion.
        app.localStore.putString("update.last_seen_version", "2026.10.30.1.release")
        val notes = runBlocking { app.releaseChecker.findLatestRelease() }!!
        assertEquals(listOf("2026.11.29.2.release", listOf("这一版"), "2026.10.30.1.release"),
            listOf(notes.version, notes.releaseNotes, notes.previousVersion))
        // Once the running version is marked seen, the next lookup gives null, so the notice shows
        // only once.
        app.releaseChecker.markVersionSeen(notes.version)
        assertNull(runBlocking { app.releaseChecker.findLatestRelease() })
    }

    @Test
    fun olderVersionsFailToLoadWhenTheServerFails() {
        val checker = container().releaseChecker
        runBlocking { checker.fetchReleaseHistory() }
        // The first page holds 20 of the 22 releases, so hasMore is true.
        assertEquals(listOf(20, true), listOf(checker.updateState.value.items.size, checker.updateState.value.hasMore))
        rule.server.failPath("/config/releases", 503)
        runBlocking { checker.loadReleaseDetails() }
        // The failed page leaves the 20 items in place and sets error to true rather than dropping
        // the list.
        assertEquals(listOf(20, true), listOf(checker.updateState.value.items.size, checker.updateState.value.error))
        rule.server.failPath("/config/releases", 0)
        runBlocking { checker.loadReleaseDetails() }
        // The retry adds the last 2 releases: 22 items, nothing more to load, and error cleared.
        assertEquals(listOf(22, false, false), listOf(checker.updateState.value.items.size, checker.updateState.value.hasMore, checker.updateState.value.error))
    }

    private fun start() = ComposeHostView.find(Robolectric.buildActivity(MainActivity::class.java).setup().get().window.decorView)

    @Test
    fun homeAfterAnUpdateShowsTheNoticeOnce() {
        DiagApp.signIn(rule.server).localStore.putString("update.last_seen_version", "2026.10.30.1.release")
        val host = start()
        UpdateApp.idleUntil { host.printTree().contains("已更新到 2026.11.29.2.release") }
        // Both the version updated from and the running version's notes must be shown in the
        // notice.
        assertEquals(host.printTree(), listOf(true, true), listOf("从 2026.10.30.1.release 更新", "这一版").map { host.printTree().contains(it) })
        host.click("知道了")
        UpdateApp.idleUntil { host.printTree().contains("我的时间线") }
        // Home's check runs again once home shows: the notice stays gone after it.
        repeat(3) {
            // Each round sleeps on the real clock, then advances the main looper by 200 ms, giving
            // home's repeated check time to run before the assertion.
            Thread.sleep(100)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        }
        assertEquals(host.printTree(), false, host.printTree().contains("已更新到"))
    }

    @Test
    fun theChangelogRetriesOlderVersionsThatFailedToLoad() {
        val host = start()
        UpdateApp.idleUntil { host.printTree().contains("获取验证码") }
        // 关于 → 更新日志.
        CommandRunner(UpdateApp.controller(host), 23).provideValue()
        UpdateApp.idleUntil { host.printTree().contains("[更新日志]") }
        assertTrue(host.printTree(), host.click("更新日志"))
        UpdateApp.idleUntil { host.printTree().contains("加载更早的版本") }
        rule.server.failPath("/config/releases", 503)
        host.click("加载更早的版本")
        UpdateApp.idleUntil { host.printTree().contains("加载失败，点此重试") }
        // While the older page fails, the oldest release (day 10) must not be listed.
        assertEquals(host.printTree(), false, host.printTree().contains("2026.10.10.1.release"))
        rule.server.failPath("/config/releases", 0)
        host.click("加载失败，点此重试")
        UpdateApp.idleUntil { host.printTree().contains("2026.10.10.1.release") }
        assertEquals(host.printTree(), false, host.printTree().contains("加载失败"))
        // Each release with its own notes.
        assertEquals(host.printTree(), true, host.printTree().contains("第 10 天"))
    }
}
