/*
 * Converts between partial calendar dates and CivilDateUtil day numbers, and picks a granularity
 * for a timeline scale. toJulianDay gives the first day after the period a FuzzyDate covers, while
 * toJulianDayOrFirst gives its first day, filling missing month and day with 1. toFuzzyDate and
 * roundToHalfMonth go the other way, flooring a fractional day number to a civil date first.
 */
package unnamed;

import wiki.zyue.timeline.shared.model.CivilDate;
import wiki.zyue.timeline.shared.model.FuzzyDate;

public abstract class FuzzyDateKt {
    // Level whose factor, clamped to [throttle, 48], is closest to scale on a log scale
    public static Granularity findClosestScale(double scale, double throttle) {
        // An empty Granularity.ALL throws, and a single element is returned without computing any
        // distance.
        java.util.Iterator iterator2 = Granularity.ALL.iterator();
        if (!iterator2.hasNext()) {
            ErrorReporter.throwNoSuchElement();
            return null;
        }
        Object minElem = iterator2.next();
        if (iterator2.hasNext()) {
            Granularity it = (Granularity) minElem;
            double factor = it.factor;
            double d2 = 48.0d;
            if (factor > 48.0d) {
                factor = 48.0d;
            }
            // The cap of 48 is applied before the throttle floor, so a throttle above 48 wins.
            // Example with throttle 1: scale 10 against factors 7 and 30 gives distances 0.36 and
            // 1.10, so 7 is chosen.
            double distance = Math.abs(Math.log(scale / (factor < throttle ? throttle : factor)));
            do {
                Object element = iterator2.next();
                Granularity it2 = (Granularity) element;
                double factor2 = it2.factor;
                if (factor2 > d2) {
                    factor2 = d2;
                }
                double factor3 = factor2 < throttle ? throttle : factor2;
                double distance2 = Math.abs(Math.log(scale / factor3));
                // The comparison is strictly greater, so on a tie the earlier element in ALL is
                // kept.
                if (Double.compare(distance, distance2) > 0) {
                    minElem = element;
                    distance = distance2;
                }
                d2 = 48.0d;
            } while (iterator2.hasNext());
        }
        return (Granularity) minElem;
    }

    // Bit 2 of flags selects the first month instead of the given one
    public static double julianDayOf(int year, int month, int flags) {
        return CivilDateUtil.epochDayOf(year, (flags & 2) != 0 ? 1 : month, 1);
    }

    // First day after the period the date covers
    public static double toJulianDay(FuzzyDate date) {
        int year = date.year;
        Integer month = date.month;
        if (month == null) {
            year++;
            // A year-only date ends on January 1 of the following year.
            return FuzzyDateKt.julianDayOf(year, 0, 6);
        }
        if (date.day == null) {
            // December wraps to January of the next year, so 2020-12 ends on 2021-01-01.
            if (month.intValue() == 12) {
                year++;
                return FuzzyDateKt.julianDayOf(year, 0, 6);
            }
            return FuzzyDateKt.julianDayOf(year, month.intValue() + 1, 4);
        }
        return FuzzyDateKt.toJulianDayOrFirst(date) + 1.0d;
    }

    public static double toJulianDayOrFirst(FuzzyDate date) {
        return CivilDateUtil.epochDayOf(date.year, date.month != null ? date.month.intValue() : 1, date.day != null ? date.day.intValue() : 1);
    }

    public static FuzzyDate toFuzzyDate(double jd, boolean throttle) {
        CivilDate ymd = CivilDateUtil.fromEpochDay((long) Math.floor(jd));
        int m = ymd.month;
        int y = ymd.year;
        return throttle ? FuzzyDate.Companion.ofDay(FuzzyDate.Companion, y, m, ymd.day) : FuzzyDate.Companion.ofMonth(y, m, false);
    }

    public static double roundToHalfMonth(double jd, boolean throttle) {
        if (throttle) {
            // Day mode snaps to the middle of the floored day.
            return Math.floor(jd) + 0.5d;
        }
        CivilDate ymd = CivilDateUtil.fromEpochDay((long) Math.floor(jd));
        int m = ymd.month;
        int y = ymd.year;
        int flags = 4;
        double div = FuzzyDateKt.julianDayOf(y, m, 4);
        if (m == 12) {
            y++;
            m = 0;
            flags = 6;
        } else {
            m++;
        }
        double next = FuzzyDateKt.julianDayOf(y, m, flags);
        // Returns whichever month start is nearer, with ties going to the current month. A point 9
        // days after one start and 22 days before the next returns the earlier start.
        return jd - div <= next - jd ? div : next;
    }
}
