package wiki.zyue.timeline.client.data.notify;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Shows a planned reminder when its alarm fires; ReminderScheduler.buildIntent puts key, title,
 * body and fireAt in the intent. The notification is tagged with the key, and the first of one
 * reminder's window and idle alarms to fire cancels the other, so it shows once.
 */
public final class ReminderAlarmReceiver extends BroadcastReceiver {
    public static final String CHANNEL_ID = "reminders";

    @Override
    public final void onReceive(Context context, Intent intent) {
        String key = intent.getStringExtra("key");
        NotificationManager manager = context.getSystemService(NotificationManager.class);
        if (key == null || manager == null) {
            return;
        }
        manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, "纪念日提醒", NotificationManager.IMPORTANCE_DEFAULT));
        int icon = context.getApplicationInfo().icon;
        Notification.Builder builder = new Notification.Builder(context, CHANNEL_ID)
                .setSmallIcon(icon != 0 ? icon : android.R.drawable.ic_popup_reminder)
                .setContentTitle(intent.getStringExtra("title"))
                .setContentText(intent.getStringExtra("body"))
                .setWhen(intent.getLongExtra("fireAt", System.currentTimeMillis()))
                .setShowWhen(true)
                .setAutoCancel(true);
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        if (launch != null) {
            builder.setContentIntent(PendingIntent.getActivity(context, key.hashCode(), launch, PendingIntent.FLAG_IMMUTABLE));
        }
        manager.notify(key, 0, builder.build());
        AlarmManager alarms = context.getSystemService(AlarmManager.class);
        // An alarm is found by its data (the key and the mode), not by its extras.
        PlannedReminder fired = new PlannedReminder(key, null, 0, 0, 0, 0, 0, 0L, null, null);
        for (Object mode : ReminderScheduler.alarmModes) {
            PendingIntent other = ReminderScheduler.buildIntent(context, fired, (String) mode, PendingIntent.FLAG_NO_CREATE);
            if (other != null && alarms != null) {
                alarms.cancel(other);
                other.cancel();
            }
        }
    }
}
