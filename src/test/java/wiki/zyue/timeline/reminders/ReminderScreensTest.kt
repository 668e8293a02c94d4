package wiki.zyue.timeline.reminders

import android.os.Looper
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.CommandRunner
import unnamed.ComposeHostView
import unnamed.MembershipSyncController
import unnamed.MomentRequest
import unnamed.MomentSelected
import unnamed.UiNode
import unnamed.DateUnit
import unnamed.CalendarKind
import unnamed.MilestoneKind
import unnamed.ReminderTargetType
import wiki.zyue.timeline.client.data.notify.PlannedReminder
import wiki.zyue.timeline.client.data.notify.ReminderScheduler
import wiki.zyue.timeline.diag.AppRule
import wiki.zyue.timeline.shared.model.FuzzyDate
import wiki.zyue.timeline.shared.model.Moment
import wiki.zyue.timeline.shared.model.Timeline
import wiki.zyue.timeline.shared.model.Reminder
import wiki.zyue.timeline.shared.api.sync.EntityType
import android.app.AlarmManager
import org.robolectric.RuntimeEnvironment
import wiki.zyue.timeline.MainActivity
import wiki.zyue.timeline.support.SupportApp
import wiki.zyue.timeline.diag.DiagApp

/** Reminders (issue 12): P15 sets a moment's reminder, P26 lists the reminders and opens each one's setting. */
@RunWith(RobolectricTestRunner::class)
class ReminderScreensTest {
    companion object {
        @ClassRule @Rule @JvmField val rule = AppRule()
    }
    private lateinit var host: ComposeHostView

    private fun idle() { for (i in 0 until 4) { Thread.sleep(100); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400)) } }

    private fun start(phone: String): MembershipSyncController {
        SupportApp.signIn(rule.server, phone)
        host = ComposeHostView.find(Robolectric.buildActivity(MainActivity::class.java).setup().get().window.decorView)
        idle()
        return SupportApp.controller(host)
    }

    private fun tap(label: String) { assertTrue(host.printTree(), host.click(label)); idle() }

    /** A timeline starting on [day] and its moment 初见 on that day, in the signed-in account's container. */
    private fun moment(day: java.time.LocalDate): Moment {
        val container = DiagApp.container()
        val date = FuzzyDate(day.year, day.monthValue, day.dayOfMonth, DateUnit.DAY, false, 0)
        val now = System.currentTimeMillis()
        container.entryRepository.mergeTimelines(Timeline("t-9", "我们", "", null, date, null, null, null, 0, false, false, 0, now, now, 0xFEC), null)
        val moment = Moment("m-9", "t-9", null, date, "初见", null, null, false, false, null, 0, now, now, 0x7E0)
        container.entryRepository.saveMoment(moment, emptyList(), null, null)
        return moment
    }

    // After sign-in, a reminder set on P15 (from the moment's page, its menu's 纪念日提醒) shows in P26 (the container's
    // reminders), whose row opens its setting.
    @Test
    fun reminderSetOnP15ShowsInTheList() {
        val controller = start("13800000121")
        controller.operationQueue.navigate(MomentSelected(moment(java.time.LocalDate.now().minusDays(20)).id))
        idle()
        tap("纪念日提醒")
        tap("每月")
        tap("保存提醒")
        val alarms = shadowOf(RuntimeEnvironment.getApplication().getSystemService(AlarmManager::class.java))
        DiagApp.idleUntil { alarms.scheduledAlarms.isNotEmpty() }
        assertFalse(alarms.scheduledAlarms.isEmpty())
        // Two more: 旅行's first anniversary in two days (the list's first row), and a removed one the list leaves out.
        val repository = DiagApp.container().reminderRepository
        val start = java.time.LocalDate.now().plusDays(2).minusYears(1)
        val now = System.currentTimeMillis()
        DiagApp.container().entryRepository.mergeTimelines(Timeline("t-8", "旅行", "", null,
            FuzzyDate(start.year, start.monthValue, start.dayOfMonth, DateUnit.DAY, false, 0), null, null, null, 0, false, false, 0, now, now, 0xFEC), null)
        repository.saveReminder(Reminder("r-8", ReminderTargetType.TIMELINE_START, "t-8", MilestoneKind.YEARLY, CalendarKind.SOLAR, 0, true, now, null, null))
        repository.saveReminder(Reminder("r-7", ReminderTargetType.TIMELINE_START, "t-8", MilestoneKind.DAY_MILESTONES, CalendarKind.SOLAR, 0, true, now, null, null))
        repository.markDeleted("r-7")
        CommandRunner(controller, 12).provideValue()
        DiagApp.idleUntil { host.printTree().contains("旅行 · 1周年") }
        assertTrue(host.printTree(), host.printTree().contains("旅行 · 1周年") && !host.printTree().contains("整数天"))
        // Each planned notice names its own reminder's subject.
        fun plan() = ReminderScheduler.loadPlan(RuntimeEnvironment.getApplication()).map { it as PlannedReminder }
        fun titles() = plan().map { it.title }
        DiagApp.idleUntil { titles().containsAll(listOf("纪念日 · 初见", "纪念日 · 旅行")) }
        assertTrue(titles().toString(), titles().containsAll(listOf("纪念日 · 初见", "纪念日 · 旅行")))
        // Its switch turns it off in the container, and its alarm is cancelled; the row opens its setting.
        tap("初见 · 1个月 > on")
        val reminder = repository.database.getAll<Reminder>(EntityType.REMINDER).single { it.targetId == "m-9" }
        assertFalse(reminder.enabled)
        fun planned() = plan().any { it.reminderId == reminder.id }
        DiagApp.idleUntil { !planned() }
        assertFalse(planned())
        tap("初见 · 1个月")
        assertTrue(host.printTree(), host.printTree().contains("纪念日提醒设置") && host.printTree().contains("09:00 | 每月"))
    }

    // A moment's reminder leaves P26 once the moment's timeline is moved to 回收站 (no notice is planned for it then),
    // and comes back when the timeline is restored.
    @Test
    fun reminderOfAMomentLeavesTheListWithItsTimeline() {
        val controller = start("13800000127")
        val moment = moment(java.time.LocalDate.now().minusDays(20))
        val container = DiagApp.container()
        val now = System.currentTimeMillis()
        container.reminderRepository.saveReminder(Reminder("r-5", ReminderTargetType.MOMENT, moment.id, MilestoneKind.MONTHLY, CalendarKind.SOLAR, 0, true, now, null, null))
        CommandRunner(controller, 12).provideValue()
        DiagApp.idleUntil { host.printTree().contains("初见 · 1个月") }
        assertTrue(host.printTree(), host.printTree().contains("初见 · 1个月"))
        container.entryRepository.deleteTimeline(moment.timelineId)
        DiagApp.idleUntil { container.reminderScheduler.lastPlan?.isEmpty() == true && !host.printTree().contains("初见 · 1个月") }
        assertTrue(host.printTree(), container.reminderScheduler.lastPlan?.isEmpty() == true && !host.printTree().contains("初见 · 1个月"))
        container.entryRepository.restoreById(moment.timelineId)
        DiagApp.idleUntil { host.printTree().contains("初见 · 1个月") }
        assertTrue(host.printTree(), host.printTree().contains("初见 · 1个月"))
    }

    // 回收站's 彻底删除 of a moment takes its reminder along, here and at the stand-in (so the other phone's pull drops it),
    // as the first commit's purge takes a moment's reminders with its photos.
    @Test
    fun aPurgedMomentTakesItsReminderAlong() {
        val phone = "13801113850"
        val controller = start(phone)
        val moment = moment(java.time.LocalDate.now().minusDays(20))
        val container = DiagApp.container()
        val now = System.currentTimeMillis()
        container.reminderRepository.saveReminder(Reminder("r-6", ReminderTargetType.MOMENT, moment.id, MilestoneKind.MONTHLY, CalendarKind.SOLAR, 0, true, now, null, null))
        container.entryRepository.deleteMoment(moment.id)
        DiagApp.idleUntil { container.entryRepository.pendingIds().isEmpty() && rule.server.rows(phone, "REMINDER").isNotEmpty() }
        assertTrue(rule.server.rows(phone, "REMINDER").isNotEmpty())
        CommandRunner(controller, 26).provideValue()
        idle()
        tap("彻底删除")
        tap("彻底删除")
        DiagApp.idleUntil { !host.printTree().contains("初见") }
        assertFalse(host.printTree(), host.printTree().contains("初见"))
        assertEquals(emptyList<Reminder>(), container.reminderRepository.database.getAll<Reminder>(EntityType.REMINDER))
        assertEquals(emptyList<Map<String, Any>>(), rule.server.rows(phone, "REMINDER"))
    }

    // P15's next date names the reminder time that 设置 keeps, at which the alarms are planned.
    @Test
    fun p15NamesTheReminderTimeChosenInSettings() {
        val controller = start("13800000125")
        for (label in listOf("我的", "设置", "纪念日提醒时间", "20", "分 > 05", "确定")) tap(label)
        DiagApp.idleUntil { DiagApp.container().settingsRepository.currentSettings().reminderHour == 20 }
        controller.operationQueue.navigate(MomentSelected(moment(java.time.LocalDate.now().minusDays(20)).id))
        idle()
        tap("纪念日提醒")
        assertTrue(host.printTree(), host.printTree().contains("晚上 20:05 提醒"))
    }

    // P15's 下一次 with 提前 3 天 names the day whose alarm the app sets: a month day two days off was to be told
    // three days ahead (yesterday), so the next one told is the month after, as the alarm plan has it.
    @Test
    fun p15sNextDateIsTheOneItsAlarmIsSetFor() {
        val controller = start("13801123461")
        val today = java.time.LocalDate.now()
        val day = today.plusDays(2).minusMonths(1)
        controller.operationQueue.navigate(MomentSelected(moment(day).id))
        idle()
        tap("纪念日提醒")
        tap("每月")
        tap("提前 3 天")
        val next = generateSequence(1L) { it + 1 }.map { day.plusMonths(it) }.first { !it.minusDays(3).isBefore(today) }
        val told = "下一次：${next.year}年${next.monthValue}月${next.dayOfMonth}日（"
        assertTrue(host.printTree(), host.printTree().contains(told))
        tap("保存提醒")
        val alarms = shadowOf(RuntimeEnvironment.getApplication().getSystemService(AlarmManager::class.java))
        DiagApp.idleUntil { alarms.scheduledAlarms.isNotEmpty() }
        val expected = next.minusDays(3).atTime(9, 0).atZone(java.time.ZoneId.systemDefault()).toInstant().toEpochMilli()
        assertEquals(expected, alarms.peekNextScheduledAlarm()!!.triggerAtMs)
    }

    // P15's 农历 for a date before 1900 tells it is out of the lunar conversion range the page names, instead of a
    // next date.
    @Test
    fun aLunarReminderBefore1900HasNoNextDate() {
        val controller = start("13800340001")
        controller.operationQueue.navigate(MomentSelected(moment(java.time.LocalDate.of(1899, 6, 1)).id))
        idle()
        tap("纪念日提醒")
        tap("农历")
        assertTrue(host.printTree(), host.printTree().contains("这个日期超出农历换算范围（1900–2100 年），暂时算不出下一次"))
        assertFalse(host.printTree(), host.printTree().contains("下一次："))
    }

    // After sign-in, P15 on one of the account's moments saves to the container's reminders, which plan the alarm.
    @Test
    fun reminderSetOnP15AfterSignInSchedulesItsAlarm() {
        val controller = start("13800000123")
        val day = java.time.LocalDate.now().plusDays(10).minusYears(3)
        MomentRequest(controller, moment(day), 0).c()
        idle()
        tap("保存提醒")
        val alarms = shadowOf(RuntimeEnvironment.getApplication().getSystemService(AlarmManager::class.java))
        DiagApp.idleUntil { alarms.scheduledAlarms.isNotEmpty() }
        val expected = day.plusYears(3).atTime(9, 0).atZone(java.time.ZoneId.systemDefault()).toInstant().toEpochMilli()
        assertEquals(expected, alarms.peekNextScheduledAlarm()!!.triggerAtMs)
        // The page lists it from the container; its remove button cancels the alarm.
        assertTrue(host.printTree(), host.printTree().contains("09:00 | 每年"))
        fun iconButtons(node: UiNode): List<UiNode> =
            (if (node.onClick != null && node.label().isEmpty()) listOf(node) else emptyList()) + node.children.flatMap { iconButtons(it) }
        // A monthly one on the same moment, listed after it: its own remove button removes it alone.
        DiagApp.container().reminderRepository.saveReminder(Reminder("r-2", ReminderTargetType.MOMENT, "m-9", MilestoneKind.MONTHLY, CalendarKind.SOLAR, 0, true, 0L, null, null))
        DiagApp.idleUntil { host.printTree().contains("09:00 | 每月") }
        iconButtons(host.root).last().onClick!!.run()
        DiagApp.idleUntil { !host.printTree().contains("09:00 | 每月") }
        assertTrue(host.printTree(), !host.printTree().contains("09:00 | 每月") && host.printTree().contains("09:00 | 每年"))
        iconButtons(host.root).last().onClick!!.run()
        DiagApp.idleUntil { alarms.scheduledAlarms.isEmpty() }
        assertTrue(alarms.scheduledAlarms.isEmpty())
        idle()
        assertFalse(host.printTree(), host.printTree().contains("09:00 | 每年"))
    }
}
