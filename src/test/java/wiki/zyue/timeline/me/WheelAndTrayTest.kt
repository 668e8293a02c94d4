/*
 * Drives the app under Robolectric through the reminder-time sheet on 设置 and the tray's 开机启动
 * switch, then checks the effect in the alarm manager's shadow, in a reopened page and in a
 * restarted container. Each test signs an account in on the rule's shared server, seeds data
 * through the container's repositories, opens a host and walks the screens by label with tap. Work
 * finished off the main looper is waited for with DiagApp.idleUntil before any assertion.
 */
package wiki.zyue.timeline.me

import android.app.AlarmManager
import android.os.Looper
import java.time.Duration
import java.time.LocalDate
import java.time.ZoneId
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.CalendarKind
import unnamed.ComposeHostView
import unnamed.DateUnit
import unnamed.LocalSettings
import unnamed.MilestoneKind
import unnamed.ReminderTargetType
import unnamed.TimelineActionHandler
import wiki.zyue.timeline.diag.AppRule
import wiki.zyue.timeline.diag.DiagApp
import wiki.zyue.timeline.shared.model.FuzzyDate
import wiki.zyue.timeline.shared.model.Moment
import wiki.zyue.timeline.shared.model.Reminder
import wiki.zyue.timeline.shared.model.Timeline

/** 设置 (P34): a reminder time chosen on the sheet's wheels moves the alarms; the tray (P36): 开机启动 is saved on this device. */
@RunWith(RobolectricTestRunner::class)
class WheelAndTrayTest {
    companion object {
        @ClassRule @Rule @JvmField val rule = AppRule()
    }

    private fun open(): ComposeHostView {
        val host = rule.open()
        return host
    }

    /**
     * Fails with the printed tree when no node carries the label, then lets the main looper run
     * 300 ms of posted work so the next label can appear.
     */
    private fun tap(host: ComposeHostView, label: String) {
        assertTrue(host.printTree(), host.click(label))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
    }

    @Test
    fun aTimeChosenOnTheWheelsMovesTheAlarm() {
        val app = DiagApp.signIn(rule.server, "13800138091")
        // A yearly reminder on a moment three years old in ten days.
        val day = LocalDate.now().plusDays(10).minusYears(3)
        val date = FuzzyDate(day.year, day.monthValue, day.dayOfMonth, DateUnit.DAY, false, 0)
        val now = System.currentTimeMillis()
        app.entryRepository.mergeTimelines(Timeline("t-1", "我们", "", null, date, null, null, null, 0, false, false, 0, now, now, 0xFEC), null)
        // The moment uses the same date as its timeline, and the reminder below targets this
        // moment by its id m-1.
        app.entryRepository.saveMoment(Moment("m-1", "t-1", null, date, "初见", null, null, false, false, null, 0, now, now, 0x7E0), emptyList(), null, null)
        app.reminderRepository.saveReminder(Reminder("r-1", ReminderTargetType.MOMENT, "m-1", MilestoneKind.YEARLY, CalendarKind.SOLAR, 0, true, now, null, null))
        val host = open()
        // The hour wheel comes first; the minute wheel's 05 is the one under 分.
        for (label in listOf("我的", "设置", "纪念日提醒时间", "20", "分 > 05")) tap(host, label)
        assertTrue(host.printTree(), host.printTree().contains("dialog:\n  \"纪念日提醒时间\"\n  \"20:05\""))
        tap(host, "确定")
        // The date was moved back three years, so adding them back gives the day ten days from
        // now; at 20:05 local time that is the trigger in epoch millis.
        val expected = day.plusYears(3).atTime(20, 5).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli()
        val alarms = shadowOf(RuntimeEnvironment.getApplication().getSystemService(AlarmManager::class.java))
        // Only the next scheduled alarm is compared, so the seeded yearly reminder must be the
        // earliest one pending.
        DiagApp.idleUntil { alarms.peekNextScheduledAlarm()?.triggerAtMs == expected }
        assertEquals(expected, alarms.peekNextScheduledAlarm()?.triggerAtMs)
        // Opened again, 设置 shows the kept time on its 纪念日提醒时间 row.
        val again = open()
        for (label in listOf("我的", "设置")) tap(again, label)
        assertTrue(again.printTree(), again.printTree().contains("[纪念日提醒时间 | 由本机系统通知发出，断网也能提醒 | 晚上 20:05]"))
    }

    @Test
    fun cancelOnTheWheelsKeepsTheTime() {
        DiagApp.signIn(rule.server, "13800138093")
        val host = open()
        for (label in listOf("我的", "设置", "纪念日提醒时间", "20", "分 > 05")) tap(host, label)
        // 取消 closes the sheet; 设置 is still there with the time it had.
        tap(host, "取消")
        DiagApp.idle()
        assertTrue(host.printTree(), !host.printTree().contains("dialog:"))
        // After 取消 the row still shows 早上 09:00, so the 20:05 picked on the wheels was dropped.
        assertTrue(host.printTree(), host.printTree().contains("[纪念日提醒时间 | 由本机系统通知发出，断网也能提醒 | 早上 09:00]"))
    }

    @Test
    fun launchAtLoginFromTheTrayIsSaved() {
        val app = DiagApp.signIn(rule.server, "13800138092")
        val host = open()
        TimelineActionHandler(25).invoke(DiagApp.controller(host))
        shadowOf(Looper.getMainLooper()).idle()
        tap(host, "开机启动")
        DiagApp.idleUntil { host.printTree().contains("[开机启动  已开启]") }
        assertTrue(host.printTree(), host.printTree().contains("[开机启动  已开启]"))
        // The flag is read from the container returned by DiagApp.restart(), not from the page, so
        // it checks what this device kept.
        assertTrue((DiagApp.restart().settingsRepository.localSettings.value as LocalSettings).launchAtLogin)
    }
}
