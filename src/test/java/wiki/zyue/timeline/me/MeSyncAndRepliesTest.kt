package wiki.zyue.timeline.me

import android.os.Looper
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.ComposeHostView
import unnamed.DateUnit
import unnamed.SuspendWorker
import unnamed.copy
import wiki.zyue.timeline.diag.AppRule
import wiki.zyue.timeline.diag.DiagApp
import wiki.zyue.timeline.shared.model.FuzzyDate
import wiki.zyue.timeline.shared.model.Timeline

/** 我的 (P23): its sync warnings read the container's sync queue, and its 帮助与反馈 row marks a staff reply. */
@RunWith(RobolectricTestRunner::class)
class MeSyncAndRepliesTest {
    companion object {
        @ClassRule @Rule @JvmField val rule = AppRule()
    }

    private fun openMe(): ComposeHostView {
        val host = rule.open()
        assertTrue(host.printTree(), host.click("我的"))
        DiagApp.idleUntil { host.printTree().contains("退出登录") }
        return host
    }

    @Test
    fun aChangeTheServerRefusesShowsOnMeWithItsReason() {
        val app = DiagApp.signIn(rule.server, "13800138021")
        // A free account keeps 3 timelines on the server: the fourth made here is refused for good.
        repeat(4) {
            app.entryRepository.mergeTimelines(Timeline(app.entryRepository.newId(), "时间线$it", null, null,
                FuzzyDate(2024, 5, 1, DateUnit.DAY, false, 0), null, null, null, 0, false, false, 0, 0L, 0L, 0xFEC), null)
        }
        DiagApp.idleUntil { app.timelineSyncer.statusFlow.value.blockedChanges == 1 && app.timelineSyncer.statusFlow.value.pendingChanges == 1 }
        val host = openMe()
        // Two more waiting to go out are not counted: only the refused one is.
        val status = app.timelineSyncer.statusFlow
        DiagApp.idleUntil { !status.value.syncing }
        status.value = status.value.copy(pendingCount = 3)
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(host.printTree(), host.printTree().contains("1 条改动无法同步，已保留在本机"))
        assertTrue(host.printTree(), host.click("查看原因"))
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(host.printTree(), host.printTree().contains("时间线数量已达上限"))
        assertTrue(host.printTree(), host.printTree().contains("这些改动保留在本机，不会自动重试"))
    }

    /** 查看原因's second button is not a second 知道了: it opens 导出数据, as the reasons' text asks (可以导出本机数据留存). */
    @Test
    fun theReasonsOfferTheExportBesideKnowingThem() {
        val app = DiagApp.signIn(rule.server, "13801116601")
        repeat(4) {
            app.entryRepository.mergeTimelines(Timeline(app.entryRepository.newId(), "时间线$it", null, null,
                FuzzyDate(2024, 5, 1, DateUnit.DAY, false, 0), null, null, null, 0, false, false, 0, 0L, 0L, 0xFEC), null)
        }
        DiagApp.idleUntil { app.timelineSyncer.statusFlow.value.blockedChanges == 1 }
        val host = openMe()
        DiagApp.idleUntil { host.printTree().contains("查看原因") }
        assertTrue(host.printTree(), host.click("查看原因"))
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = host.printTree().substringAfter("dialog:")
        assertTrue(dialog, dialog.contains("[知道了]") && dialog.contains("[导出数据]"))
        assertTrue(host.printTree(), host.click("导出数据"))
        DiagApp.idleUntil { host.printTree().contains("生成 ZIP") }
        assertTrue(host.printTree(), !host.printTree().contains("dialog:"))
    }

    /** 立即同步 on 我的: the page tells 同步中 until the sync is done, its pull as well as its push. */
    @Test
    fun aSyncStillPullingIsToldSyncingOnMe() {
        val app = DiagApp.signIn(rule.server, "13800620001")
        runBlocking { app.timelineSyncer.connect(false) }
        val host = openMe()
        DiagApp.idleUntil { host.printTree().contains("立即同步") }
        // The stand-in answers nothing until released, so the sync waits on its pull (nothing is queued to push).
        val held = java.util.concurrent.CountDownLatch(1)
        val release = java.util.concurrent.CountDownLatch(1)
        Thread { synchronized(rule.server) { held.countDown(); release.await() } }.start()
        held.await()
        try {
            assertTrue(host.printTree(), host.click("立即同步"))
            DiagApp.idleUntil { Thread.getAllStackTraces().values.any { s -> s.any { it.className == SuspendWorker::class.java.name && it.methodName == "resume" } } }
            shadowOf(Looper.getMainLooper()).idle()
            assertTrue(host.printTree(), host.printTree().contains("同步中"))
        } finally {
            release.countDown()
        }
    }

    @Test
    fun aStaffReplyIsMarkedOnMeAfterTheStart() {
        DiagApp.signInWithStaffReply(rule.server, "13800138022")
        DiagApp.restart()
        val host = openMe()
        DiagApp.idleUntil { host.printTree().contains("条新回复") }
        assertTrue(host.printTree(), host.printTree().contains("帮助与反馈 | 1 条新回复"))
        // The last sync, three and a half minutes ago once the start's sync is done, shows how long ago it was. The
        // engine's own record is set back, and /sync held, since its cycles (every 15 s) note a newer time over it;
        // the engine's own cycle (run after any cycle in flight) is awaited.
        val syncer = DiagApp.container().timelineSyncer
        val sync = syncer.statusFlow
        DiagApp.idleUntil { sync.value.lastSyncedAt != null && !sync.value.syncing }
        rule.server.failPath("/sync", 503)
        runBlocking { syncer.connect(false) }
        SuspendWorker::class.java.getDeclaredField("lastSyncedAt").apply { isAccessible = true }.set(syncer, System.currentTimeMillis() - 210_000)
        syncer.refresh()
        DiagApp.idleUntil { host.printTree().contains("分钟前") }
        assertTrue(host.printTree(), host.printTree().contains("已同步 · 3 分钟前"))
        rule.server.failPath("/sync", 0)
    }
}
