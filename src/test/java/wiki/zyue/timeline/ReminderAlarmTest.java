package wiki.zyue.timeline;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Looper;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.ClassRule;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlarmManager;

import unnamed.AppContainer;
import unnamed.CalendarKind;
import unnamed.ClassReferences;
import unnamed.DateUnit;
import unnamed.MilestoneKind;
import unnamed.NodeKeys;
import unnamed.ReminderTargetType;
import unnamed.ScopeRegistry;
import wiki.zyue.timeline.client.data.notify.PlannedReminder;
import wiki.zyue.timeline.client.data.notify.ReminderScheduler;
import wiki.zyue.timeline.diag.AppRule;
import wiki.zyue.timeline.shared.model.FuzzyDate;
import wiki.zyue.timeline.shared.model.Moment;
import wiki.zyue.timeline.shared.model.Reminder;
import wiki.zyue.timeline.shared.model.Timeline;
import wiki.zyue.timeline.shared.model.UserSettings;
import wiki.zyue.timeline.support.SupportApp;

/** Reminders (issue 12): a reminder set on a moment plans its alarm at the settings' time, the alarm posts the notification, a reboot plans it again. */
@RunWith(RobolectricTestRunner.class)
public class ReminderAlarmTest {
    @ClassRule @Rule
    public static final AppRule rule = new AppRule();

    /** Polls while the container's background scope works, idling the main looper meanwhile. */
    private static void await(java.util.function.BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(50);
        }
    }

    private static AppContainer container() {
        return (AppContainer) ((ScopeRegistry) NodeKeys.koin.dispatcher.pending).get(ClassReferences.of(AppContainer.class), null);
    }

    /** A yearly reminder, through the app's repositories, on a moment three years old in ten days; returns the day. */
    private static LocalDate remindOnAMoment(AppContainer container) {
        return remindOnAMoment(container, 0);
    }

    private static LocalDate remindOnAMoment(AppContainer container, int daysBefore) {
        LocalDate day = LocalDate.now().plusDays(10).minusYears(3);
        FuzzyDate date = new FuzzyDate(day.getYear(), day.getMonthValue(), day.getDayOfMonth(), DateUnit.DAY, false, 0);
        long now = System.currentTimeMillis();
        container.entryRepository.mergeTimelines(new Timeline("t-1", "我们", "", null, date, null, null, null, 0, false, false, 0, now, now, 0xFEC), null);
        container.entryRepository.saveMoment(new Moment("m-1", "t-1", null, date, "初见", null, null, false, false, null, 0, now, now, 0x7E0), Collections.emptyList(), null, null);
        container.reminderRepository.saveReminder(new Reminder("r-1", ReminderTargetType.MOMENT, "m-1", MilestoneKind.YEARLY, CalendarKind.SOLAR, daysBefore, true, now, null, null));
        return day;
    }

    @Test
    public void reminderOnAMomentIsScheduledNotifiesAndComesBackAfterBoot() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        LocalDate day = remindOnAMoment(container());
        // The settings' default reminder time, 09:00, on the third anniversary, in this zone.
        long expected = day.plusYears(3).atTime(9, 0).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli();
        AlarmManager alarms = app.getSystemService(AlarmManager.class);
        // The planner sets the alarms before it saves the plan that a reboot reads; the class's app (and its plan file)
        // outlives a test, so the wait is for this reminder's plan, not any plan.
        await(() -> ReminderScheduler.loadPlan(app).stream().anyMatch(r -> ((PlannedReminder) r).fireAt == expected));
        ShadowAlarmManager.ScheduledAlarm alarm = shadowOf(alarms).peekNextScheduledAlarm();
        assertNotNull("no alarm scheduled", alarm);
        assertEquals(expected, alarm.getTriggerAtMs());
        int planned = shadowOf(alarms).getScheduledAlarms().size();

        // Firing it posts the notification the plan built.
        alarm.operation.send();
        shadowOf(Looper.getMainLooper()).idle();
        List<Notification> posted = shadowOf(app.getSystemService(NotificationManager.class)).getAllNotifications();
        assertEquals(1, posted.size());
        assertEquals("纪念日 · 初见", posted.get(0).extras.getString(Notification.EXTRA_TITLE));
        assertEquals("今天是 3周年", posted.get(0).extras.getString(Notification.EXTRA_TEXT));
        // A tap on it opens the app.
        assertNotNull("no content intent", posted.get(0).contentIntent);
        assertEquals(MainActivity.class.getName(), shadowOf(posted.get(0).contentIntent).getSavedIntent().getComponent().getClassName());

        // A reboot clears the alarms; the restore receiver (registered for BOOT_COMPLETED) plans them again.
        for (ShadowAlarmManager.ScheduledAlarm each : shadowOf(alarms).getScheduledAlarms()) {
            alarms.cancel(each.operation);
        }
        assertTrue(shadowOf(alarms).getScheduledAlarms().isEmpty());
        app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED).setPackage(app.getPackageName()));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(planned, shadowOf(alarms).getScheduledAlarms().size());
        assertEquals(expected, shadowOf(alarms).peekNextScheduledAlarm().getTriggerAtMs());
    }

    @Test
    public void deletingTheReminderCancelsItsAlarm() throws Exception {
        AlarmManager alarms = RuntimeEnvironment.getApplication().getSystemService(AlarmManager.class);
        AppContainer container = container();
        remindOnAMoment(container);
        await(() -> !shadowOf(alarms).getScheduledAlarms().isEmpty());
        assertFalse(shadowOf(alarms).getScheduledAlarms().isEmpty());
        container.reminderRepository.markDeleted("r-1");
        await(() -> shadowOf(alarms).getScheduledAlarms().isEmpty());
        assertTrue(shadowOf(alarms).getScheduledAlarms().isEmpty());
        // A reboot brings it back no more: the plan the restore receiver reads is saved empty.
        Application app = RuntimeEnvironment.getApplication();
        await(() -> ReminderScheduler.loadPlan(app).isEmpty());
        app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED).setPackage(app.getPackageName()));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shadowOf(alarms).getScheduledAlarms().isEmpty());
        // Deleting the moment (its reminder kept) also leaves no alarm.
        remindOnAMoment(container);
        await(() -> !shadowOf(alarms).getScheduledAlarms().isEmpty());
        assertFalse(shadowOf(alarms).getScheduledAlarms().isEmpty());
        container.entryRepository.deleteMoment("m-1");
        await(() -> shadowOf(alarms).getScheduledAlarms().isEmpty());
        assertTrue(shadowOf(alarms).getScheduledAlarms().isEmpty());
    }

    // A reminder ahead of the day fires that many days earlier and names the day itself.
    @Test
    public void aReminderADayAheadFiresTheDayBeforeAndSaysTomorrow() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        LocalDate anniversary = remindOnAMoment(container(), 1).plusYears(3);
        AlarmManager alarms = app.getSystemService(AlarmManager.class);
        await(() -> !shadowOf(alarms).getScheduledAlarms().isEmpty());
        ShadowAlarmManager.ScheduledAlarm alarm = shadowOf(alarms).peekNextScheduledAlarm();
        assertEquals(anniversary.minusDays(1).atTime(9, 0).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli(), alarm.getTriggerAtMs());
        alarm.operation.send();
        shadowOf(Looper.getMainLooper()).idle();
        Notification posted = shadowOf(app.getSystemService(NotificationManager.class)).getAllNotifications().get(0);
        assertEquals("明天（" + anniversary.getMonthValue() + "月" + anniversary.getDayOfMonth() + "日）是 3周年", posted.extras.getString(Notification.EXTRA_TEXT));
    }

    // The settings belong to an account, so this one signs in first.
    @Test
    public void aNewReminderTimeInTheSettingsMovesTheAlarm() throws Exception {
        AppContainer container = SupportApp.INSTANCE.signIn(rule.server, "13800000131");
        AlarmManager alarms = RuntimeEnvironment.getApplication().getSystemService(AlarmManager.class);
        LocalDate day = remindOnAMoment(container);
        await(() -> !shadowOf(alarms).getScheduledAlarms().isEmpty());
        // 20:30; the mask keeps every other field (bits 3 and 4 are the hour and minute).
        container.settingsRepository.updateSettings(s -> UserSettings.copy$default((UserSettings) s, null, null, null, 20, 30,
                null, null, null, null, null, false, null, null, 0L, 0xFFFF & ~(8 | 16)));
        long expected = day.plusYears(3).atTime(20, 30).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli();
        await(() -> shadowOf(alarms).peekNextScheduledAlarm().getTriggerAtMs() == expected);
        assertEquals(expected, shadowOf(alarms).peekNextScheduledAlarm().getTriggerAtMs());
    }

    // Without the app's start, only the restore receiver touches the plan.
    @Test
    @Config(application = Application.class)
    public void bootPlansOnlyWhatIsAheadAtTheTimeItsDateAndTimeGive() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        LocalDate ahead = LocalDate.now().plusDays(5);
        LocalDate passed = LocalDate.now().minusDays(1);
        long at = ahead.atTime(20, 30).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli();
        // The coming one's stored instant is an hour off (as after a zone change); the passed one still says ahead.
        PlannedReminder coming = new PlannedReminder("r@a", "r", ahead.getYear(), ahead.getMonthValue(), ahead.getDayOfMonth(), 20, 30, at - 3_600_000L, "纪念日 · 初见", "今天是 3周年");
        PlannedReminder gone = new PlannedReminder("r@p", "r", passed.getYear(), passed.getMonthValue(), passed.getDayOfMonth(), 20, 30, at, "纪念日 · 初见", "今天是 2周年");
        Files.writeString(new File(app.getNoBackupFilesDir(), "reminder-plan.json").toPath(),
                ReminderScheduler.json.encodeToString(ReminderScheduler.planSerializer, Arrays.asList(coming, gone)));
        app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED).setPackage(app.getPackageName()));
        shadowOf(Looper.getMainLooper()).idle();
        List<ShadowAlarmManager.ScheduledAlarm> scheduled = shadowOf(app.getSystemService(AlarmManager.class)).getScheduledAlarms();
        assertFalse(scheduled.isEmpty());
        for (ShadowAlarmManager.ScheduledAlarm alarm : scheduled) {
            assertEquals(at, alarm.getTriggerAtMs());
        }
        List<?> plan = ReminderScheduler.loadPlan(app);
        assertEquals(1, plan.size());
        assertEquals("r@a", ((PlannedReminder) plan.get(0)).key);
    }

    // A reminder's two alarms (a window and one allowed while idle, where exact alarms aren't allowed) show its
    // notification once: dismissed after the first, it doesn't come back when the second fires.
    @Test
    public void aDismissedReminderIsNotShownAgainByItsOtherAlarm() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        remindOnAMoment(container());
        AlarmManager alarms = app.getSystemService(AlarmManager.class);
        await(() -> shadowOf(alarms).getScheduledAlarms().size() == 2);
        List<ShadowAlarmManager.ScheduledAlarm> both = new java.util.ArrayList<>(shadowOf(alarms).getScheduledAlarms());
        assertEquals(2, both.size());
        NotificationManager notifications = app.getSystemService(NotificationManager.class);
        both.get(0).operation.send();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, shadowOf(notifications).getAllNotifications().size());
        notifications.cancelAll();
        // The system fires what is still set.
        for (ShadowAlarmManager.ScheduledAlarm alarm : shadowOf(alarms).getScheduledAlarms()) {
            if (alarm != both.get(0)) alarm.operation.send();
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shadowOf(notifications).getAllNotifications().isEmpty());
    }
}
