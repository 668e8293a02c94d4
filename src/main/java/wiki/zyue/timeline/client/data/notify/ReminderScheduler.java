/*
 * Keeps the reminder plan on disk and turns its entries into alarms. loadPlan decodes the plan
 * file from the no-backup directory with the shared json format and planSerializer. The restore
 * receiver uses the same pair to encode the plan when it writes it back. schedule sets an exact
 * alarm when the platform allows it. Otherwise it sets a ten-minute window alarm plus an
 * idle-allowed alarm, and each alarm gets its own PendingIntent from buildIntent.
 */
package wiki.zyue.timeline.client.data.notify;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import java.io.File;
import java.util.List;

import unnamed.dm;
import unnamed.KotlinIntrinsicsHelpers;
import unnamed.EmptyListHolder;
import unnamed.JsonFormat;
import unnamed.FileTextHelpers;
import unnamed.TimelineActions;

public final class ReminderScheduler {
    public static final ReminderScheduler INSTANCE = new ReminderScheduler();

    public static final JsonFormat json = JsonFormat.create(JsonFormat.DEFAULT, new TimelineActions(20));
    public static final dm planSerializer = new dm(PlannedReminder.Companion.serializer(), 0);

    public static final List alarmModes = KotlinIntrinsicsHelpers.J(new String[]{"exact", "window", "idle"});

    public static List loadPlan(Context context) {
        List planList;
        try {
            JsonFormat format = json;
            dm serializer = planSerializer;
            // Any failure, such as a missing file or unparsable JSON, falls back to EmptyListHolder.f instead
            // of propagating.
            planList = (List) format.decodeFromString(serializer, FileTextHelpers.O0(new File(context.getNoBackupFilesDir(), "reminder-plan.json")));
        } catch (Throwable e) {
            planList = EmptyListHolder.f;
        }
        return planList;
    }

    public static PendingIntent buildIntent(Context context, PlannedReminder r, String suffix, int baseFlags) {
        // The key is URI-encoded and the suffix names the alarm mode, so each key and mode pair
        // gets its own data URI. Every reminder uses request code 0, so this URI is what keeps
        // their PendingIntents apart.
        Uri data = Uri.parse("timeline-reminder://" + Uri.encode(r.key) + "/" + suffix);
        Intent intent = new Intent(context, ReminderAlarmReceiver.class)
            .setData(data)
            .putExtra("key", r.key)
            .putExtra("title", r.title)
            .putExtra("body", r.body)
            .putExtra("fireAt", r.fireAt);
        return PendingIntent.getBroadcast(context, 0, intent, baseFlags | 67108864);
    }

    public static void schedule(Context context, PlannedReminder client) {
        long fireAt = client.fireAt;
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(AlarmManager.class);
        if (alarmManager == null) return;

        // canScheduleExactAlarms exists only from API 31, so older releases take the exact branch
        // without asking.
        if (Build.VERSION.SDK_INT < 31 || alarmManager.canScheduleExactAlarms()) {
            PendingIntent pending = buildIntent(context, client, "exact", 134217728);
            alarmManager.setExactAndAllowWhileIdle(0, fireAt, pending);
        } else {
            PendingIntent pending2 = buildIntent(context, client, "window", 134217728);
            // The window is 600000 ms, or ten minutes, starting at fireAt. The idle alarm below
            // uses the suffix "idle", so its PendingIntent does not replace this one.
            alarmManager.setWindow(0, fireAt, 600000L, pending2);
            PendingIntent pending3 = buildIntent(context, client, "idle", 134217728);
            alarmManager.setAndAllowWhileIdle(0, fireAt, pending3);
        }
    }
}
