package wiki.zyue.timeline.client.data.notify;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import unnamed.CollectionSizeHelpers;
import unnamed.FileTextHelpers;
import unnamed.UtcOffsetMinutesFunction;
import unnamed.CivilDateUtil;

import wiki.zyue.timeline.shared.model.CivilDate;

/**
 * Re-schedules pending reminders after events that wipe or invalidate AlarmManager state: device
 * reboot, app update ({@code MY_PACKAGE_REPLACED}), or a wall-clock change ({@code TIME_SET} /
 * {@code TIMEZONE_CHANGED}).
 *
 * The whole plan is rebuilt from each reminder's stored civil date and time with the UTC offset
 * recomputed per date; reminders whose fire time has passed are dropped, the rest are scheduled
 * again and saved back to the plan file.
 */
public final class ReminderRestoreReceiver extends BroadcastReceiver {
    /**
     * Any action other than the four listed returns without loading or rewriting the plan.
     */
    @Override
    public final void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        if (action == null) {
            return;
        }
        switch (action) {
            case Intent.ACTION_BOOT_COMPLETED:
            case Intent.ACTION_MY_PACKAGE_REPLACED:
            case Intent.ACTION_TIME_CHANGED:
            case Intent.ACTION_TIMEZONE_CHANGED:
                break;
            default:
                return;
        }

        // Reminders due at exactly this instant count as passed and are dropped below.
        long now = System.currentTimeMillis();

        // Recompute each trigger's epoch from its stored date and time rather than trusting the
        // stored epoch; the offset is resolved twice so it matches the instant it produces.
        List plan = ReminderScheduler.loadPlan(context);
        List<PlannedReminder> rebuilt = new ArrayList<>(CollectionSizeHelpers.h0(plan, 10));
        for (Object item : plan) {
            PlannedReminder r = (PlannedReminder) item;
            CivilDate date = new CivilDate(r.year, r.month, r.day);
            int offset = ((Number) UtcOffsetMinutesFunction.INSTANCE.invoke(CivilDateUtil.toEpochMillis(
                date, r.hour, r.minute,
                ((Number) UtcOffsetMinutesFunction.INSTANCE.invoke(CivilDateUtil.toEpochMillis(date, r.hour, r.minute, 0))).intValue()
            ))).intValue();
            long fireAt = CivilDateUtil.toEpochMillis(date, r.hour, r.minute, offset);
            rebuilt.add(new PlannedReminder(r.key, r.reminderId, r.year, r.month, r.day, r.hour, r.minute, fireAt, r.title, r.body));
        }

        List<PlannedReminder> pending = new ArrayList<>();
        for (PlannedReminder r : rebuilt) {
            // The comparison is strict, so a reminder with fireAt equal to now is neither
            // scheduled nor kept.
            if (r.fireAt > now) pending.add(r);
        }
        // Alarms are set before the file is written, so if the write fails they stay registered
        // while the file keeps its previous contents.
        for (PlannedReminder r : pending) ReminderScheduler.schedule(context, r);

        try {
            File file = new File(context.getNoBackupFilesDir(), "reminder-plan.json");
            // Only pending reminders are written back, so passed ones leave the plan file for
            // good.
            FileTextHelpers.Q0(file, ReminderScheduler.json.encodeToString(ReminderScheduler.planSerializer, pending));
        } catch (Throwable e) {
            // Write failures are ignored.
        }
    }
}
