/*
 * Builds the list of upcoming reminder notifications and syncs device alarms to it.
 * schedulePlannedReminders reads settings through app and resolves each enabled reminder to its
 * timeline or moment. It expands up to eight occurrences within sixty days, adds entries from
 * planProvider, and keeps the first 64 after sorting. Only when that plan differs from lastPlan
 * does it cancel stale alarms, schedule the plan, write reminder-plan.json and publish to
 * planState.
 */
package unnamed;

import wiki.zyue.timeline.shared.api.sync.EntityType;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;

import java.io.File;
import java.lang.ref.Reference;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

import wiki.zyue.timeline.client.data.notify.PlannedReminder;
import wiki.zyue.timeline.shared.model.CivilDate;
import wiki.zyue.timeline.shared.model.FuzzyDate;
import wiki.zyue.timeline.shared.model.Moment;
import wiki.zyue.timeline.shared.model.Reminder;
import wiki.zyue.timeline.shared.model.Timeline;
import wiki.zyue.timeline.shared.model.UserSettings;

public final class ReminderScheduler {
    /**
     * Always UtcOffsetFunction2.INSTANCE. Given an epoch-millis instant, it returns the int that
     * the date conversions take.
     */
    public final Lambda1 zoneSource;
    /**
     * Read through provideValue, whose result is cast to UserSettings.
     */
    public final ActionTask2 app;
    public final TwoArgFunction planProvider;
    /**
     * Starts as an empty list and receives each new plan.
     */
    public final MutableStateFlow planState;
    public final SystemQueries host;
    public FlushJobHandle job;
    public final LocalStore store;
    public final CoroutineScope settingsSource;
    /**
     * Null until a plan is first applied, so the first call always applies its plan.
     */
    public List lastPlan;

    public ReminderScheduler(LocalStore store, ActionTask2 app, CivilClock clock, SystemQueries host, CoroutineScope settingsSource, SwitchLambda planProvider) {
        UtcOffsetFunction2 zoneSource = UtcOffsetFunction2.INSTANCE;
        this.store = store;
        this.app = app;
        this.host = host;
        this.settingsSource = settingsSource;
        this.zoneSource = zoneSource;
        this.planProvider = planProvider;
        this.planState = ChannelFactory.create(EmptyList.INSTANCE);
    }

    public final List schedulePlannedReminders() {
        Timeline timeline;
        Timeline timeline2;
        Moment moment;
        LocalStore drawParams = this.store;
        // Settings are read once, so hour and minute stay fixed for the whole run.
        UserSettings provideValue = (UserSettings) this.app.provideValue();
        Iterable<Reminder> itemsOf = drawParams.getAll(EntityType.REMINDER);
        ArrayList arrayList = new ArrayList();
        for (Reminder reminder : itemsOf) {
            // Disabled and soft-deleted reminders are dropped before any lookup.
            if (reminder.enabled && reminder.deletedAt == null) {
                arrayList.add(reminder);
            }
        }
        ArrayList arrayList2 = new ArrayList();
        Iterator it = arrayList.iterator();
        while (true) {
            ReminderSource reminderSource = null;
            if (!it.hasNext()) {
                break;
            }
            Reminder reminder2 = (Reminder) it.next();
            ReminderTargetType itemType = reminder2.targetType;
            String str = reminder2.targetId;
            // Ordinal 0 targets a timeline and 1 a moment. Any other value reports an error and
            // ends the method with null, scheduling nothing.
            int ordinal = itemType.ordinal();
            if (ordinal == 0) {
                Timeline timeline3 = (Timeline) drawParams.get(EntityType.TIMELINE, str);
                // A missing or soft-deleted timeline leaves this reminder without a source.
                if (timeline3 == null || timeline3.deletedAt != null) {
                    timeline2 = null;
                } else {
                    timeline2 = timeline3;
                }
                if (timeline2 != null) {
                    reminderSource = new ReminderSource(reminder2, timeline2.start, timeline2.title);
                }
            } else if (ordinal != 1) {
                ErrorReporter.report();
                return null;
            } else {
                Moment moment2 = (Moment) drawParams.get(EntityType.MOMENT, str);
                if (moment2 == null || moment2.deletedAt != null) {
                    moment = null;
                } else {
                    moment = moment2;
                }
                // The moment must exist and be undeleted, and so must its timeline.
                if (moment == null) {
                    continue;
                } else {
                    String str2 = moment.timelineId;
                    Timeline timeline4 = (Timeline) drawParams.get(EntityType.TIMELINE, str2);
                    if (timeline4 == null || timeline4.deletedAt != null) {
                        timeline = null;
                    } else {
                        timeline = timeline4;
                    }
                    if (timeline != null) {
                        // A blank moment title falls back to its timeline's title.
                        reminderSource = new ReminderSource(reminder2, moment.time, StringUtils.isBlank(moment.title) ? timeline.title : moment.title);
                    }
                }
            }
            if (reminderSource != null) {
                arrayList2.add(reminderSource);
            }
        }
        int i = provideValue.reminderHour;
        int i2 = provideValue.reminderMinute;
        long currentTimeMillis = System.currentTimeMillis();
        Lambda1 suspendFunction = this.zoneSource;
        // Today's date is taken in the zone given for now. A null month or day fails the checks
        // below with NullPointerException.
        FuzzyDate fromTimestamp = CivilDateUtil.fromTimestamp(((Number) suspendFunction.invoke(Long.valueOf(currentTimeMillis))).intValue(), currentTimeMillis);
        Integer month = fromTimestamp.month;
        month.getClass();
        Integer day = fromTimestamp.day;
        day.getClass();
        CivilDate todayInSafeZone = new CivilDate(fromTimestamp.year, month.intValue(), day.intValue());
        // An occurrence notified more than 60 days after today ends that reminder's expansion.
        CivilDate limit = CivilDateUtil.plusDays(todayInSafeZone, 60L);
        ArrayList planned = new ArrayList();
        Iterator it2 = arrayList2.iterator();
        while (it2.hasNext()) {
            ReminderSource reminderSource2 = (ReminderSource) it2.next();
            // Each reminder starts its search from today.
            CivilDate from = todayInSafeZone;
            // At most 8 upcoming occurrences per reminder.
            for (int i3 = 0; i3 < 8; i3++) {
                Reminder reminder3 = reminderSource2.reminder;
                NextOccurrence nextOccurrence = ReminderMath.schedule(reminder3, reminderSource2.target, from);
                // No further occurrence ends this reminder.
                if (nextOccurrence == null) {
                    break;
                }
                CivilDate civilDate = nextOccurrence.date;
                CivilDate civilDate2 = nextOccurrence.notifyOn;
                if (civilDate2.compareTo(limit) > 0) {
                    break;
                }
                // Converts the notify date and settings time to epoch millis in three passes:
                // first with 0, then with the value zoneSource gives at that guess, then with its
                // value at the refined time.
                long epochMillis = CivilDateUtil.toEpochMillis(civilDate2, i, i2, ((Number) suspendFunction.invoke(Long.valueOf(CivilDateUtil.toEpochMillis(civilDate2, i, i2, ((Number) suspendFunction.invoke(Long.valueOf(CivilDateUtil.toEpochMillis(civilDate2, i, i2, 0)))).intValue())))).intValue());
                // Past times and dates before today are skipped, but the search still advances.
                if (epochMillis > currentTimeMillis && civilDate2.compareTo(todayInSafeZone) >= 0) {
                    // The key joins the reminder id and notify date as id@year-month-day,
                    // unpadded. Stored and new plans are matched on this key.
                    String str3 = reminder3.id + "@" + civilDate2.year + "-" + civilDate2.month + "-" + civilDate2.day;
                    String str4 = reminder3.id;
                    int i4 = civilDate2.year;
                    int i5 = civilDate2.month;
                    int i6 = civilDate2.day;
                    // The title is a fixed prefix plus the source's title.
                    String sb2 = Utils.concat("纪念日 · ", reminderSource2.title);
                    int i7 = reminder3.daysBefore;
                    String str6 = nextOccurrence.label;
                    int i8 = civilDate.day;
                    str6.getClass();
                    Character orNull;
                    if (str6.length() == 0) {
                        orNull = null;
                    } else {
                        orNull = str6.charAt(0);
                    }
                    // A label starting with a digit gets a leading space before it joins the text.
                    if (orNull != null && Character.isDigit(orNull.charValue())) {
                        str6 = " ".concat(str6);
                    }
                    String text;
                    // daysBefore picks the wording: 0 gives a today sentence, 1 a tomorrow
                    // sentence, and anything else a count sentence. The last two name the
                    // occurrence's month and day, not the notify date's; for example, daysBefore
                    // 3, month 5, day 20 reads as 3 days later, on 5/20, is the label.
                    if (i7 != 0) {
                        int i9 = civilDate.month;
                        text = i7 != 1
                                ? TextBuilders.appendAndBuild(new StringBuilder().append(i7).append(" 天后（").append(i9)
                                .append("月").append(i8), "日）是", str6)
                                : Utils.newBuilder(i9, i8, "明天（", "月", "日）是").append(str6).toString();
                    } else {
                        text = "今天是".concat(str6);
                    }
                    planned.add(new PlannedReminder(str3, str4, i4, i5, i6, i, i2, epochMillis, sb2, text));
                }
                // The next search starts the day after this occurrence's own date.
                from = CivilDateUtil.plusDays(civilDate, 1L);
            }
        }
        KindComparator kindComparator = new KindComparator(14);
        // Sorted, then cut to the first 64 entries.
        List take = CollectionJoiner.take(CollectionJoiner.sortedWith(planned, new Sorter(17, kindComparator)), 64);
        Object result;
        try {
            // Extra entries come from planProvider for the reminder time. Any exception there
            // counts as no extra entries.
            result = (List) this.planProvider.invoke3(Integer.valueOf(provideValue.reminderHour), Integer.valueOf(provideValue.reminderMinute));
        } catch (Throwable th) {
            result = new Failure(th);
        }
        EmptyList emptyList = EmptyList.INSTANCE;
        List list3 = (List) (result instanceof Failure ? emptyList : result);
        if (!list3.isEmpty()) {
            // When extras exist, the union is sorted again with another comparator and cut to 64.
            ArrayList union = CollectionJoiner.union(take, list3);
            KindComparator kindComparator2 = new KindComparator(16);
            take = CollectionJoiner.take(CollectionJoiner.sortedWith(union, new Sorter(19, kindComparator2)), 64);
        }
        // All alarm and file work below happens only when the plan changed.
        if (!take.equals(this.lastPlan)) {
            SystemQueries systemQueries = this.host;
            long currentTimeMillis2 = System.currentTimeMillis();
            HashSet hashSet = new HashSet();
            Iterator it3 = take.iterator();
            while (it3.hasNext()) {
                hashSet.add(((PlannedReminder) it3.next()).key);
            }
            Context context = systemQueries.context;
            Iterable<PlannedReminder> stored = wiki.zyue.timeline.client.data.notify.ReminderScheduler.loadPlan(context);
            // Cancel stored alarms that are still pending but no longer in the plan.
            ArrayList<PlannedReminder> arrayList3 = new ArrayList<>();
            for (PlannedReminder plannedReminder2 : stored) {
                // Only future entries that left the plan are cancelled; those whose time has
                // passed are left alone.
                if (!hashSet.contains(plannedReminder2.key) && plannedReminder2.fireAt > currentTimeMillis2) {
                    arrayList3.add(plannedReminder2);
                }
            }
            for (PlannedReminder plannedReminder3 : arrayList3) {
                plannedReminder3.getClass();
                AlarmManager alarmManager = (AlarmManager) context.getSystemService(AlarmManager.class);
                if (alarmManager != null) {
                    Iterator it4 = wiki.zyue.timeline.client.data.notify.ReminderScheduler.alarmModes.iterator();
                    while (it4.hasNext()) {
                        // 536870912 equals PendingIntent.FLAG_NO_CREATE. An intent that cannot be
                        // found comes back null and is skipped, and each alarm mode is tried
                        // separately.
                        PendingIntent buildIntent = wiki.zyue.timeline.client.data.notify.ReminderScheduler.buildIntent(context, plannedReminder3, (String) it4.next(), 536870912);
                        if (buildIntent != null) {
                            // Both the alarm and the PendingIntent itself are cancelled.
                            alarmManager.cancel(buildIntent);
                            buildIntent.cancel();
                        }
                    }
                }
            }
            // Every entry of the new plan is scheduled, including entries kept from the old plan.
            for (PlannedReminder plannedReminder4 : (List<PlannedReminder>) take) {
                wiki.zyue.timeline.client.data.notify.ReminderScheduler.schedule(context, plannedReminder4);
            }
            try {
                File noBackupFilesDir = context.getNoBackupFilesDir();
                // The plan is saved as JSON in the no-backup directory. A write failure is
                // ignored, and the in-memory state still updates.
                FileWriting.writeText(new File(noBackupFilesDir, "reminder-plan.json"), wiki.zyue.timeline.client.data.notify.ReminderScheduler.json.encode(wiki.zyue.timeline.client.data.notify.ReminderScheduler.planSerializer, take));
            } catch (Throwable th2) {
            }
            boolean isEmpty = take.isEmpty();
            // An empty plan switches the notification prompt off. A non-empty plan switches it on
            // and, if an activity is alive, posts DispatchRunnable to that activity's UI thread.
            CallbackRegistry.notificationPromptEnabled = !isEmpty;
            Reference reference = CallbackRegistry.currentActivityRef;
            if (reference != null) {
                Activity activity = (Activity) reference.get();
                if (activity != null && !isEmpty) {
                    activity.runOnUiThread(new DispatchRunnable(11, activity));
                }
            }
            // lastPlan and planState change together, and only here.
            this.lastPlan = take;
            this.planState.setValue(take);
        }
        // The plan is returned even when it matched lastPlan and nothing was rescheduled.
        return take;
    }
}
