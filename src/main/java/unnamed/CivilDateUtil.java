/*
 * Converts between proleptic Gregorian dates and day counts since 1970-01-01, and between epoch
 * milliseconds and local dates with minute precision. epochDayOf and fromEpochDay are inverses
 * built on 400-year eras of 146097 days. In those eras each year starts on March 1, so a leap day
 * falls at the year's end. toEpochDay, plusDays, daysBetween and toEpochMillis all route through
 * that pair. fromTimestamp floors milliseconds to minutes, shifts by the zone offset and splits
 * the result into an epoch day and a minute of day.
 */
package unnamed;

import wiki.zyue.timeline.shared.model.CivilDate;
import wiki.zyue.timeline.shared.model.FuzzyDate;

public abstract class CivilDateUtil {
    public static final CivilDate toCivilDate(FuzzyDate fuzzyDate) {
        // Returns null when precision compares below DateUnit.DAY in enum order, because the day
        // field is then not usable.
        if (fuzzyDate.precision.compareTo(DateUnit.DAY) >= 0) {
            int year = fuzzyDate.year;
            Integer month = fuzzyDate.month;
            return new CivilDate(year, month, fuzzyDate.day);
        }
        return null;
    }

    public static final long daysBetween(CivilDate civilDate, CivilDate civilDate2) {
        // The result is positive when the second date is later; 1970-01-01 to 1970-01-31 gives 30.
        return toEpochDay(civilDate2) - toEpochDay(civilDate);
    }

    public static final int daysInMonth(int year, int month) {
        switch (month) {
            case 1:
            case 3:
            case 5:
            case 7:
            case 8:
            case 10:
            case 12:
                return 31;
            case 2:
                // Applies the Gregorian leap rule: 1900 gives 28, 2000 and 2024 give 29, and 2023
                // gives 28.
                return ((((year % 100) == 0) || (year % 4) != 0) && (year % 400) != 0) ? 28 : 29;
            case 4:
            case 6:
            case 9:
            case 11:
                return 30;
            default:
                // A month outside 1 to 12 is reported and yields 0 instead of throwing.
                ErrorReporter.report(new StringBuilder().append("month=").append(month).toString());
                return 0;
        }
    }

    // Converts days since 1970-01-01 to a proleptic Gregorian date (400-year era arithmetic).
    public static final CivilDate fromEpochDay(long days) {
        // Shifts the count so that zero falls on 0000-03-01, which lies 719468 days before
        // 1970-01-01.
        long a2 = days + 719468;
        // Floor division: for a negative a2, using days + 573372 (that is, a2 - 146096) makes the
        // truncating division round down.
        long era = (a2 >= 0 ? a2 : days + 573372) / 146097;
        long doe = a2 - (146097 * era);
        // Strips the era's leap days to get the year of era, 0 to 399. For days=0: a2=719468,
        // era=4, doe=135080, yoe=369, doy=306, mp=10, so day 1, month 1 and year 1600+369+1=1970.
        long yoe = (((doe - (doe / 1460)) + (doe / 36524)) - (doe / 146096)) / 365;
        long doy = doe - (((yoe * 365) + (yoe / 4)) - (yoe / 100));
        long mp = ((2 + (doy * 5)) / 153);
        int day = (int) ((doy - (((153 * mp) + 2) / 5)) + 1);
        // mp counts from March as 0, so 10 and 11 are January and February; those belong to the
        // next calendar year, hence the correction below.
        int month = (int) (mp < 10 ? mp + 3 : mp - 9);
        boolean yearCorrection = month <= 2;
        int year = (int) ((era * 400) + yoe + (yearCorrection ? 1 : 0));
        return new CivilDate(year, month, day);
    }

    public static final FuzzyDate fromTimestamp(int timeZoneOffsetMinutes, long timeOffset) {
        // Floors milliseconds to minutes. XOR with the positive 60000 is negative exactly when
        // timeOffset is negative, so a nonzero remainder then takes one off. As a result, -1 ms
        // becomes minute -1, not 0.
        long calendarMinute = (timeOffset % 60000 != 0 && (timeOffset ^ 60000) < 0 ? (timeOffset / 60000) - 1 : (timeOffset / 60000)) + timeZoneOffsetMinutes;
        long day = calendarMinute / 1440;
        long dayRemainder = calendarMinute % 1440;
        // Applies the same floor rule to days: minute -1 gives epoch day -1 and minuteOfDay 1439,
        // which is 1969-12-31 23:59.
        int minuteOfDay = (int) (calendarMinute - (1440 * (dayRemainder != 0 && (calendarMinute ^ 1440) < 0 ? day - 1 : day)));
        long fromEpochDay = dayRemainder != 0 && (calendarMinute ^ 1440) < 0 ? day - 1 : day;
        CivilDate civilDate = fromEpochDay(fromEpochDay);
        return FuzzyDate.Companion.ofMinute(civilDate.year, civilDate.month, civilDate.day, minuteOfDay / 60, minuteOfDay % 60, null);
    }

    public static final CivilDate plusDays(CivilDate date, long days) {
        return fromEpochDay(toEpochDay(date) + days);
    }

    // Converts a proleptic Gregorian date to days since 1970-01-01.
    public static final long epochDayOf(int year, int month, int day) {
        // January and February count in the previous year, so each year starts in March and the
        // leap day comes last.
        long convertedYear = month <= 2 ? year - 1 : year;
        // Subtracting 399 from a negative year makes the division by 400 floor instead of
        // truncate.
        long adjustedYear = convertedYear >= 0 ? convertedYear : convertedYear - 399;
        long era = adjustedYear / 400;
        long yoe = (convertedYear - (400 * era));
        long shiftedMonth = month <= 2 ? month + 9 : month - 3;

        // (153*m+2)/5 is the number of days before shifted month m: March (0) gives 0 and April
        // (1) gives 31.
        long doy = (((153 * shiftedMonth) + 2) / 5) + day - 1;
        long doe = ((yoe * 365) + (yoe / 4) - (yoe / 100) + doy);
        // For 1970-01-01: year 1969, era 4, yoe 369, month 10, doy 306, doe 135080, and
        // 584388+135080-719468=0.
        return (146097 * era) + doe - 719468;
    }

    public static final long toEpochDay(CivilDate date) {
        return epochDayOf(date.year, date.month, date.day);
    }

    public static final long toEpochMillis(CivilDate date, int hour, int minute, int timeZoneOffsetMinutes) {
        // Subtracting the offset turns local wall time into UTC, the inverse of the addition in
        // fromTimestamp; hour and minute are not range-checked.
        return (((toEpochDay(date) * 1440) + ((hour * 60) + minute)) - timeZoneOffsetMinutes) * 60000;
    }
}
