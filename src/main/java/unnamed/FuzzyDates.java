package unnamed;

import wiki.zyue.timeline.shared.model.FuzzyDate;

/** Sort keys of fuzzy dates: yyyyMMddHHmm as a number, so keys order as the dates do. */
public final class FuzzyDates {
    /** Moments in time order: by the start of their date, then by when they were made. */
    public static final java.util.Comparator<wiki.zyue.timeline.shared.model.Moment> MOMENT_ORDER =
            java.util.Comparator.<wiki.zyue.timeline.shared.model.Moment>comparingLong(m -> startKey(m.time))
                    .thenComparingLong(m -> m.createdAt);

    private FuzzyDates() {
    }

    /** The key of the first minute the date can mean: missing parts count as their lowest value. */
    public static long startKey(FuzzyDate date) {
        return key(date.year, date.month == null ? 1 : date.month, date.day == null ? 1 : date.day, date.hour == null ? 0 : date.hour, date.minute == null ? 0 : date.minute);
    }

    /** The key of the last minute the date can mean: missing parts count as their highest value. */
    public static long endKey(FuzzyDate date) {
        return key(date.year, date.month == null ? 12 : date.month, date.day == null ? 31 : date.day, date.hour == null ? 23 : date.hour, date.minute == null ? 59 : date.minute);
    }

    static long key(long year, long month, long day, long hour, long minute) {
        return (((year * 100 + month) * 100 + day) * 100 + hour) * 100 + minute;
    }
}
