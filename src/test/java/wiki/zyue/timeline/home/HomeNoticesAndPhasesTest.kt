package wiki.zyue.timeline.home

import android.os.Looper
import java.time.Duration
import java.time.LocalDate
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import android.content.ClipboardManager
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.CalendarKind
import unnamed.CombinedModifier
import unnamed.CommandRunner
import unnamed.ComposeHostView
import unnamed.DateUnit
import unnamed.MilestoneKind
import unnamed.ModifierRecord
import unnamed.NetworkException
import unnamed.ReminderTargetType
import unnamed.RequestStateHolder
import unnamed.SettingsRoute
import unnamed.TimelineIdEvent
import unnamed.UiNode
import wiki.zyue.timeline.MainActivity
import wiki.zyue.timeline.diag.AppRule
import wiki.zyue.timeline.diag.DiagApp
import wiki.zyue.timeline.shared.model.FuzzyDate
import wiki.zyue.timeline.shared.model.Moment
import wiki.zyue.timeline.shared.model.Phase
import wiki.zyue.timeline.shared.model.Reminder
import wiki.zyue.timeline.shared.model.Timeline

/** P04's reply banner and 即将到来 section, and P07's phase labels, from the app's start against the stand-in. */
@RunWith(RobolectricTestRunner::class)
class HomeNoticesAndPhasesTest {
    companion object {
        @ClassRule @Rule @JvmField val rule = AppRule()
    }

    private fun open(): ComposeHostView =
        ComposeHostView.find(Robolectric.buildActivity(MainActivity::class.java).setup().get().window.decorView)

    private fun day(date: LocalDate) = FuzzyDate(date.year, date.monthValue, date.dayOfMonth, DateUnit.DAY, false, 0)

    private fun timeline(id: String, title: String, start: LocalDate) = System.currentTimeMillis().let {
        DiagApp.container().entryRepository.mergeTimelines(Timeline(id, title, "", null, day(start), null, null, null, 0, false, false, 0, it, it, 0xFEC), null)
    }

    @Test
    fun aStaffReplyIsToldOnHomeAndOpensItsThread() {
        DiagApp.signInWithStaffReply(rule.server, "13800138401")
        DiagApp.restart()
        val host = open()
        DiagApp.idleUntil { host.printTree().contains("客服回复了你的反馈") }
        assertTrue(host.printTree(), host.click("查看"))
        DiagApp.idleUntil { host.printTree().contains("请再试一次") }
        assertTrue(host.printTree(), host.printTree().contains("请再试一次"))
    }

    /** P23: while a staff reply is unread, the 我的 tab carries its dot (the first commit's FeedbackStatusRow); once read, none. */
    @Test
    fun anUnreadStaffReplyDotsTheMeTabUntilItsThreadIsRead() {
        DiagApp.signInWithStaffReply(rule.server, "13801120100")
        DiagApp.restart()
        val host = open()
        fun records(m: Any?): List<ModifierRecord> =
            if (m is CombinedModifier) records(m.outer) + records(m.inner) else listOfNotNull(m as? ModifierRecord)
        fun tabs(node: UiNode): UiNode? = node.children.firstNotNullOfOrNull { tabs(it) }
            ?: node.takeIf { n -> n.children.any { it.label() == "首页" } && n.children.any { it.label() == "我的" } }
        fun dot() = tabs(host.root)!!.children.any { n -> records(n.modifier).any { it.name == "background" } }
        DiagApp.idleUntil { host.printTree().contains("客服回复了你的反馈") }
        assertTrue(host.printTree(), dot())
        assertTrue(host.printTree(), host.click("查看"))
        // Opening the thread reads it (打开即算已读) once the server has it marked.
        DiagApp.idleUntil { (DiagApp.container().supportRepository.cache.value as RequestStateHolder).count == 0 }
        (host.context as android.app.Activity).onBackPressed()
        DiagApp.idleUntil { host.printTree().contains("[总览]") }
        assertFalse(host.printTree(), dot())
    }

    @Test
    fun aSyncTheServerFailsIsToldWithItsRequestId() {
        val app = DiagApp.signIn(rule.server, "13800138404")
        val host = open()
        DiagApp.idleUntil { host.printTree().contains("我的时间线") }
        // The engine's retries (every 2 s or so while /sync fails) each note a new failure, while home tells only the
        // first: the copied id is checked against every failure noted, not the latest.
        val failed = java.util.Collections.synchronizedList(ArrayList<String?>())
        val noting = CoroutineScope(Dispatchers.Unconfined).launch {
            app.timelineSyncer.failure.collect { (it as NetworkException?)?.let { e -> failed += e.error!!.requestId } }
        }
        rule.server.failPath("/sync", 503)
        try {
            app.timelineSyncer.syncTrigger.fire()
            DiagApp.idleUntil { host.printTree().contains("同步失败：服务器出了点问题") }
            assertTrue(host.printTree(), host.click("复制编号"))
            val clip = RuntimeEnvironment.getApplication().getSystemService(ClipboardManager::class.java)!!.primaryClip!!
            assertTrue(failed.toString(), clip.getItemAt(0).text.toString() in failed)
            // The next sync that succeeds clears the failure, so a later one is told again.
            rule.server.failPath("/sync", 0)
            app.timelineSyncer.syncTrigger.fire()
            DiagApp.idleUntil { app.timelineSyncer.failure.value == null }
            assertNull(app.timelineSyncer.failure.value)
        } finally {
            noting.cancel()
            rule.server.failPath("/sync", 0)
        }
    }

    @Test
    fun theLastAccountsSyncFailureIsNotToldToTheNextOnHome() {
        // The next account has signed in on this phone before, so its sign-in goes straight home.
        runBlocking { DiagApp.signIn(rule.server, "13801116502").sessionRepository.signOut() }
        val host = open()
        DiagApp.idleUntil { host.printTree().contains("获取验证码") }
        DiagApp.signInOnPage(host, rule.server, "13801116501")
        val app = DiagApp.container()
        // A sync the server fails while 我的 is open: home hasn't told it when the account signs out.
        CommandRunner(DiagApp.controller(host), 18).provideValue()
        DiagApp.idleUntil { host.printTree().contains("退出登录") }
        rule.server.failPath("/sync", 503)
        app.timelineSyncer.syncTrigger.fire()
        DiagApp.idleUntil { app.timelineSyncer.failure.value != null }
        assertTrue(app.timelineSyncer.failure.value != null)
        // The syncs after it (the retries, the next account's first) are still on their way.
        runBlocking { app.timelineSyncer.cycle.lock() }
        try {
            rule.server.failPath("/sync", 0)
            assertTrue(host.click("退出登录") && host.click("退出登录"))
            DiagApp.idleUntil { host.printTree().contains("<手机号: >") }
            DiagApp.signInOnPage(host, rule.server, "13801116502")
            DiagApp.idle()
            assertTrue(host.printTree(), host.printTree().contains("我的时间线"))
            assertFalse(host.printTree(), host.printTree().contains("同步失败"))
        } finally {
            app.timelineSyncer.cycle.unlock()
            rule.server.failPath("/sync", 0)
        }
    }

    @Test
    fun aSyncFailureToldOnceIsNotToldAgainBackOnHome() {
        val app = DiagApp.signIn(rule.server, "13800260011")
        val host = open()
        DiagApp.idleUntil { host.printTree().contains("我的时间线") }
        rule.server.failPath("/sync", 503)
        try {
            app.timelineSyncer.syncTrigger.fire()
            DiagApp.idleUntil { host.printTree().contains("同步失败：服务器出了点问题") }
            assertTrue(host.printTree(), host.printTree().contains("同步失败：服务器出了点问题"))
            // Its 8 seconds pass.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(9))
            assertFalse(host.printTree(), host.printTree().contains("同步失败"))
            // 我的, then back to home while /sync still fails: the same failure is not told again.
            assertTrue(host.printTree(), host.click("我的"))
            DiagApp.idleUntil { host.printTree().contains("退出登录") }
            (host.context as android.app.Activity).onBackPressed()
            DiagApp.idleUntil { host.printTree().contains("我的时间线") }
            DiagApp.idle()
            assertTrue(app.timelineSyncer.failure.value != null)
            assertFalse(host.printTree(), host.printTree().contains("同步失败"))
        } finally {
            rule.server.failPath("/sync", 0)
        }
    }

    @Test
    fun aRemindersNextDateShowsUnderUpcoming() {
        val app = DiagApp.signIn(rule.server, "13800138402")
        timeline("t-8", "我们", LocalDate.now().plusDays(10).minusYears(4))
        app.reminderRepository.saveReminder(Reminder("r-8", ReminderTargetType.TIMELINE_START, "t-8", MilestoneKind.YEARLY, CalendarKind.SOLAR, 0, true,
            System.currentTimeMillis(), null, null))
        // An anniversary that falls today shows as today, not a year on (four years back keeps 29 February on its day).
        timeline("t-9", "相识", LocalDate.now().minusYears(4))
        app.reminderRepository.saveReminder(Reminder("r-9", ReminderTargetType.TIMELINE_START, "t-9", MilestoneKind.YEARLY, CalendarKind.SOLAR, 0, true,
            System.currentTimeMillis(), null, null))
        // Day counts come every hundred days: 150 days in, the next is the 200th, in 50 days.
        timeline("t-10", "戒烟", LocalDate.now().minusDays(150))
        app.reminderRepository.saveReminder(Reminder("r-10", ReminderTargetType.TIMELINE_START, "t-10", MilestoneKind.DAY_MILESTONES, CalendarKind.SOLAR, 0, true,
            System.currentTimeMillis(), null, null))
        val host = open()
        DiagApp.idleUntil { host.printTree().contains("即将到来") }
        assertTrue(host.printTree(), host.printTree().contains("即将到来") && host.printTree().contains("10 天后"))
        assertTrue(host.printTree(), host.printTree().contains("[相识 · 4周年 | 今天]") && host.printTree().contains("[戒烟 · 200天 | 50 天后]"))
        // A row opens the reminders list (P26).
        assertTrue(host.printTree(), host.click("戒烟 · 200天"))
        DiagApp.idleUntil { host.printTree().contains("提醒由本机系统通知发出") }
        assertTrue(host.printTree(), host.printTree().contains("提醒由本机系统通知发出"))
    }

    @Test
    fun aReminderWithNoNextDateIsNotUpcomingToday() {
        val app = DiagApp.signIn(rule.server, "13800290417")
        timeline("t-21", "我们", LocalDate.now().plusDays(10).minusYears(4))
        app.reminderRepository.saveReminder(Reminder("r-21", ReminderTargetType.TIMELINE_START, "t-21", MilestoneKind.YEARLY, CalendarKind.SOLAR, 0, true,
            System.currentTimeMillis(), null, null))
        // A start later made 约…年…月 (P06) keeps its reminder, which then has no next date (P26 shows none, no alarm is planned).
        val now = System.currentTimeMillis()
        app.entryRepository.mergeTimelines(Timeline("t-22", "搬家", "", null, FuzzyDate.Companion.ofMonth(LocalDate.now().year - 2, 3, true), null, null, null, 0, false, false,
            0, now, now, 0xFEC), null)
        app.reminderRepository.saveReminder(Reminder("r-22", ReminderTargetType.TIMELINE_START, "t-22", MilestoneKind.MONTHLY, CalendarKind.SOLAR, 0, true, now, null, null))
        val host = open()
        DiagApp.idleUntil { host.printTree().contains("10 天后") }
        assertTrue(host.printTree(), host.printTree().contains("[我们 · 4周年 | 10 天后]"))
        assertFalse(host.printTree(), host.printTree().contains("搬家 · "))
    }

    @Test
    fun phaseLabelsOpenOnATapAndShowInFullAsSettingsSay() {
        val app = DiagApp.signIn(rule.server, "13800138403")
        val year = LocalDate.now().year
        timeline("t-7", "新家装修", LocalDate.of(year, 1, 1))
        val name = "水电改造：全屋线路重新规划与开槽布管"
        app.entryRepository.mergePhases(Phase("p-7", "t-7", name, "", day(LocalDate.of(year, 3, 1)), day(LocalDate.of(year, 4, 15)), 0, 0,
            System.currentTimeMillis(), null, null), null)
        app.entryRepository.saveMoment(Moment("m-7", "t-7", "p-7", day(LocalDate.of(year, 3, 10)), "开槽", null, null, false, false, null, 0,
            System.currentTimeMillis(), System.currentTimeMillis(), 0x7E0), emptyList(), null, null)
        // A later phase: its moment shows under its own label, after the first phase's.
        app.entryRepository.mergePhases(Phase("p-8", "t-7", "软装", "", day(LocalDate.of(year, 5, 1)), day(LocalDate.of(year, 5, 20)), 1, 0,
            System.currentTimeMillis(), null, null), null)
        app.entryRepository.saveMoment(Moment("m-8", "t-7", "p-8", day(LocalDate.of(year, 5, 5)), "进家具", null, null, false, false, null, 0,
            System.currentTimeMillis(), System.currentTimeMillis(), 0x7E0), emptyList(), null, null)
        // An ongoing phase begun last year keeps its year, collapsed too.
        app.entryRepository.mergePhases(Phase("p-9", "t-7", "借住", "", day(LocalDate.of(year - 1, 12, 1)), null, 2, 0,
            System.currentTimeMillis(), null, null), null)
        app.entryRepository.saveMoment(Moment("m-9", "t-7", "p-9", day(LocalDate.of(year - 1, 12, 5)), "搬入", null, null, false, false, null, 0,
            System.currentTimeMillis(), System.currentTimeMillis(), 0x7E0), emptyList(), null, null)
        val host = open()
        DiagApp.idleUntil { host.printTree().contains("我的时间线") }
        val controller = DiagApp.controller(host)
        controller.operationQueue.navigate(TimelineIdEvent("t-7"))
        DiagApp.idleUntil { host.printTree().contains("借住 · ") }
        assertTrue(host.printTree(), host.printTree().contains("借住 · ${year - 1}年12月1日 — 至今"))
        val collapsed = "$name · 3月1日 — 4月15日"
        val opened = "${year}年3月1日 — ${year}年4月15日"
        DiagApp.idleUntil { host.printTree().contains(collapsed) }
        assertFalse(host.printTree(), host.printTree().contains(opened))
        val rows = listOf(collapsed, "开槽", "软装 · 5月1日 — 5月20日", "进家具").map { host.printTree().indexOf(it) }
        assertTrue(host.printTree(), rows[0] >= 0 && rows == rows.sorted())
        assertTrue(host.printTree(), host.click(collapsed))
        DiagApp.idleUntil { host.printTree().contains(opened) }
        assertTrue(host.printTree(), host.click("$name | $opened"))
        DiagApp.idleUntil { host.printTree().contains(collapsed) }
        assertFalse(host.printTree(), host.printTree().contains(opened))
        // 设置 → 阶段标签 → 完整显示: every label shows opened, with nothing to tap.
        controller.operationQueue.navigate(SettingsRoute.INSTANCE)
        DiagApp.idleUntil { host.printTree().contains("完整显示") }
        assertTrue(host.printTree(), host.click("完整显示"))
        DiagApp.idleUntil { host.printTree().contains("[✓ 完整显示]") }
        controller.operationQueue.popBackStack()
        DiagApp.idleUntil { host.printTree().contains(opened) }
        assertTrue(host.printTree(), host.printTree().contains("\"$name\"") && !host.click("$name | $opened"))
    }

    // P07: a phase whose moments stand on both sides of a moment in no phase gets its label before each run; the two
    // labels were one key of the page's lazy list, which the library refuses (the page crashed).
    @Test
    fun aPhaseInTwoRunsIsLabelledBeforeEach() {
        val app = DiagApp.signIn(rule.server, "13800270004")
        val year = LocalDate.now().year
        timeline("t-8", "新家装修", LocalDate.of(year, 1, 1))
        app.entryRepository.mergePhases(Phase("p-a", "t-8", "水电", "", day(LocalDate.of(year, 3, 1)), day(LocalDate.of(year, 3, 31)), 0, 0,
            System.currentTimeMillis(), null, null), null)
        for ((n, phase, date) in listOf(Triple(1, "p-a", 3), Triple(2, null, 4), Triple(3, "p-a", 5))) {
            app.entryRepository.saveMoment(Moment("m-$n", "t-8", phase, day(LocalDate.of(year, 3, date)), listOf("开槽", "看灯", "布管")[n - 1], null, null, false,
                false, null, 0, System.currentTimeMillis(), System.currentTimeMillis(), 0x7E0), emptyList(), null, null)
        }
        val host = open()
        DiagApp.idleUntil { host.printTree().contains("我的时间线") }
        DiagApp.controller(host).operationQueue.navigate(TimelineIdEvent("t-8"))
        DiagApp.idleUntil { host.printTree().contains("布管") }
        val page = host.printTree()
        val rows = listOf("水电 · ", "开槽", "看灯", "水电 · ", "布管").fold(listOf(-1)) { at, row -> at + page.indexOf(row, at.last() + 1) }
        assertTrue(page, rows.drop(1).all { it >= 0 })
    }
}
