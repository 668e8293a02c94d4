package unnamed;

import android.icu.util.ChineseCalendar;

import wiki.zyue.timeline.shared.model.CivilDate;
import wiki.zyue.timeline.shared.model.FuzzyDate;
import wiki.zyue.timeline.shared.model.Reminder;

/**
 * When an anniversary reminder comes next: every year (on the solar or the lunar date), every
 * month, or every hundred days after the date it counts from.
 */
public final class ReminderMath {
    private ReminderMath() {
    }

    /** Only a date known to the day can be counted from. */
    public static boolean isSupported(FuzzyDate date) {
        return CivilDateUtil.toCivilDate(date) != null;
    }

    /**
     * The first occurrence whose reminder (daysBefore days ahead of it) is on or after from, or
     * null when the date is not known to the day (or a lunar one is out of range); daysAway counts
     * from from.
     */
    public static NextOccurrence schedule(Reminder reminder, FuzzyDate base, CivilDate from) {
        CivilDate start = CivilDateUtil.toCivilDate(base);
        if (start == null) {
            return null;
        }
        CivilDate due = CivilDateUtil.plusDays(from, reminder.daysBefore);
        CivilDate date = null;
        String label = null;
        if (reminder.milestone == MilestoneKind.DAY_MILESTONES) {
            long days = CivilDateUtil.daysBetween(start, due);
            long n = Math.max(1, (days + 99) / 100);
            date = CivilDateUtil.plusDays(start, n * 100);
            label = n * 100 + "天";
        } else if (reminder.milestone == MilestoneKind.MONTHLY) {
            for (int n = 1; date == null || date.compareTo(due) < 0; n++) {
                int month0 = start.month - 1 + n;
                int year = start.year + Math.floorDiv(month0, 12);
                int month = Math.floorMod(month0, 12) + 1;
                date = new CivilDate(year, month, Math.min(start.day, CivilDateUtil.daysInMonth(year, month)));
                label = n + "个月";
            }
        } else if (reminder.calendar == CalendarKind.LUNAR && (start.year < 1900 || start.year >= 2100)) {
            // Outside the lunar conversion range (1900–2100, as P15 tells) there is no next date.
            return null;
        } else {
            for (int n = Math.max(1, due.year - start.year - 1); date == null || date.compareTo(due) < 0; n++) {
                date = reminder.calendar == CalendarKind.LUNAR ? lunarAnniversary(start, n) : solarAnniversary(start, n);
                label = n + "周年";
            }
        }
        return new NextOccurrence(date, CivilDateUtil.plusDays(date, -reminder.daysBefore), label,
                CivilDateUtil.daysBetween(from, date));
    }

    /** How a reminder repeats, as the reminder list names it. */
    public static String describe(MilestoneKind kind, CalendarKind calendar) {
        switch (kind) {
            case MONTHLY:
                return "每月";
            case DAY_MILESTONES:
                return "整数天";
            default:
                return calendar == CalendarKind.LUNAR ? "每年 · 农历" : "每年";
        }
    }

    /** How many days ahead a reminder comes. */
    public static String advanceText(int daysBefore) {
        return daysBefore == 0 ? "当天" : "提前 " + daysBefore + " 天";
    }

    /**
     * The alarm time of a day at hour:minute, offsetAt giving the zone's offset from UTC (minutes)
     * at an instant; read again at the result so a change of offset that day settles.
     */
    public static long trigger(CivilDate day, int hour, int minute, Object offsetAt) {
        long at = CivilDateUtil.toEpochMillis(day, hour, minute, 0);
        for (int pass = 0; pass < 2; pass++) {
            at = CivilDateUtil.toEpochMillis(day, hour, minute, ((Number) ((kotlin.jvm.functions.Function1) offsetAt).invoke(at)).intValue());
        }
        return at;
    }

    /**
     * A membership reminder of the plan: kind ("before", "today") names it, so its key is
     * "membership-kind@year-month-day" as for the other reminders, and it never meets a reminder id.
     */
    public static wiki.zyue.timeline.client.data.notify.PlannedReminder reminderItem(String kind, CivilDate day, int hour, int minute, long fireAt, String title, String body) {
        String id = "membership-" + kind;
        return new wiki.zyue.timeline.client.data.notify.PlannedReminder(id + "@" + day.year + "-" + day.month + "-" + day.day, id, day.year, day.month, day.day, hour, minute, fireAt, title, body);
    }

    /** 29 February falls on 28 February in other years. */
    static CivilDate solarAnniversary(CivilDate start, int years) {
        int year = start.year + years;
        return new CivilDate(year, start.month, Math.min(start.day, CivilDateUtil.daysInMonth(year, start.month)));
    }

    /** The same lunar month and day, years later; a leap month falls on the ordinary month of its name. */
    static CivilDate lunarAnniversary(CivilDate start, int years) {
        ChineseCalendar lunar = new ChineseCalendar(android.icu.util.TimeZone.GMT_ZONE);
        lunar.setTimeInMillis(utcMillis(start));
        int month = lunar.get(ChineseCalendar.MONTH);
        int day = lunar.get(ChineseCalendar.DAY_OF_MONTH);
        lunar.set(ChineseCalendar.EXTENDED_YEAR, lunar.get(ChineseCalendar.EXTENDED_YEAR) + years);
        lunar.set(ChineseCalendar.MONTH, month);
        lunar.set(ChineseCalendar.IS_LEAP_MONTH, 0);
        lunar.set(ChineseCalendar.DAY_OF_MONTH, Math.min(day, lunar.getActualMaximum(ChineseCalendar.DAY_OF_MONTH)));
        return CivilDateUtil.fromEpochDay(Math.floorDiv(lunar.getTimeInMillis(), 86_400_000L));
    }

    static long utcMillis(CivilDate date) {
        return CivilDateUtil.toEpochDay(date) * 86_400_000L + 12 * 3_600_000L;
    }
}
