package wiki.zyue.timeline;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Looper;

import apiserver.ApiServer;

import java.time.Duration;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.Collections;
import java.util.List;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;

import unnamed.AppContainer;
import unnamed.CalendarKind;
import unnamed.ClassReferences;
import unnamed.DateUnit;
import unnamed.MilestoneKind;
import unnamed.NodeKeys;
import unnamed.ReminderTargetType;
import unnamed.ScopeRegistry;
import wiki.zyue.timeline.client.data.notify.ReminderRestoreReceiver;
import wiki.zyue.timeline.shared.model.FuzzyDate;
import wiki.zyue.timeline.shared.model.Moment;
import wiki.zyue.timeline.shared.model.Reminder;
import wiki.zyue.timeline.shared.model.Timeline;

/** Reminders (issue 12): a reminder set on a moment plans its alarm at the settings' time, the alarm posts the notification, a reboot plans it again. */
@RunWith(RobolectricTestRunner.class)
public class ReminderAlarmTest {
    private static ApiServer server;

    @BeforeClass
    public static void startServer() {
        server = new ApiServer(0).start();
        System.setProperty("timeline.api.url", server.baseUrl());
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @After
    public void stopKoin() {
        NodeKeys.koin = null;
    }

    /** Waits for the container's background scope, idling the main looper meanwhile. */
    private static ShadowAlarmManager.ScheduledAlarm awaitAlarm(AlarmManager alarms) throws InterruptedException {
        for (int i = 0; i < 100 && shadowOf(alarms).getScheduledAlarms().isEmpty(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(50);
        }
        return shadowOf(alarms).peekNextScheduledAlarm();
    }

    @Test
    public void reminderOnAMomentIsScheduledNotifiesAndComesBackAfterBoot() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AppContainer container = (AppContainer) ((ScopeRegistry) NodeKeys.koin.dispatcher.pending).get(ClassReferences.of(AppContainer.class), null);
        LocalDate day = LocalDate.now().plusDays(10).minusYears(3);
        FuzzyDate date = new FuzzyDate(day.getYear(), day.getMonthValue(), day.getDayOfMonth(), DateUnit.DAY, false, 0);
        long now = System.currentTimeMillis();
        container.entryRepository.mergeTimelines(new Timeline("t-1", "我们", "", null, date, null, null, null, 0, false, false, 0, now, now, 0xFEC), null);
        container.entryRepository.saveMoment(new Moment("m-1", "t-1", null, date, "初见", null, null, false, false, null, 0, now, now, 0x7E0), Collections.emptyList(), null, null);
        container.reminderRepository.saveReminder(new Reminder("r-1", ReminderTargetType.MOMENT, "m-1", MilestoneKind.YEARLY, CalendarKind.SOLAR, 0, true, now, null, null));

        // The settings' default reminder time, 09:00, on the third anniversary, in this zone.
        long expected = day.plusYears(3).atTime(9, 0).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli();
        AlarmManager alarms = app.getSystemService(AlarmManager.class);
        ShadowAlarmManager.ScheduledAlarm alarm = awaitAlarm(alarms);
        assertNotNull("no alarm scheduled", alarm);
        assertEquals(expected, alarm.getTriggerAtMs());

        // Firing it posts the notification the plan built.
        alarm.operation.send();
        shadowOf(Looper.getMainLooper()).idle();
        List<Notification> posted = shadowOf(app.getSystemService(NotificationManager.class)).getAllNotifications();
        assertEquals(1, posted.size());
        assertEquals("纪念日 · 初见", posted.get(0).extras.getString(Notification.EXTRA_TITLE));
        assertEquals("今天是 3周年", posted.get(0).extras.getString(Notification.EXTRA_TEXT));

        // A reboot clears the alarms; the restore receiver (registered for BOOT_COMPLETED) plans them again.
        int planned = shadowOf(alarms).getScheduledAlarms().size();
        for (ShadowAlarmManager.ScheduledAlarm each : shadowOf(alarms).getScheduledAlarms()) {
            alarms.cancel(each.operation);
        }
        assertTrue(shadowOf(alarms).getScheduledAlarms().isEmpty());
        app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED).setPackage(app.getPackageName()));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(planned, shadowOf(alarms).getScheduledAlarms().size());
        assertEquals(expected, shadowOf(alarms).peekNextScheduledAlarm().getTriggerAtMs());
    }
}
