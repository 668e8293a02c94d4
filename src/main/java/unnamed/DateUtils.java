package unnamed;

import wiki.zyue.timeline.shared.model.FuzzyDate;

/** Date helpers of the timeline screens. */
public final class DateUtils {
    public static final DateCache cache = new DateCache();

    private DateUtils() {
    }

    /**
     * The date as the screens show it, down to its precision, "\u7ea6" first when approximate.
     * The same text as ComposeUtils.toDisplayString in ComposeUtils.kt: call that once the .kt builds.
     */
    public static String format(FuzzyDate date) {
        String yearText = date.year <= 0 ? TextJoin.numberBetween(1 - date.year, "\u524d", "\u5e74") : TextJoin.numberWithSuffix(date.year, "\u5e74");
        String text;
        switch (date.precision.ordinal()) {
            case 0:
                text = yearText;
                break;
            case 1:
                text = yearText + date.month + "\u6708";
                break;
            case 2:
                text = yearText + date.month + "\u6708" + date.day + "\u65e5";
                break;
            default:
                int hour = date.hour;
                int minute = date.minute;
                text = yearText + date.month + "\u6708" + date.day + "\u65e5 " + (hour < 10 ? "0" + hour : "" + hour) + ":" + (minute < 10 ? "0" + minute : "" + minute);
        }
        return (date.approximate ? "\u7ea6" : "") + text;
    }

    /** The epoch milliseconds of the first minute the date can mean, in its own zone or else this device's. */
    public static long toMillis(FuzzyDate date) {
        java.time.ZoneId zone = date.timeZone != null ? java.time.ZoneId.of(date.timeZone) : java.time.ZoneId.systemDefault();
        return java.time.LocalDateTime.of(date.year, date.month == null ? 1 : date.month, date.day == null ? 1 : date.day,
                date.hour == null ? 0 : date.hour, date.minute == null ? 0 : date.minute).atZone(zone).toInstant().toEpochMilli();
    }

    /** Whether the span from start to end (null: still going) meets date's own span: it has begun by date's end and not ended before its start. */
    public static boolean containsDate(FuzzyDate date, FuzzyDate start, FuzzyDate end) {
        return FuzzyDates.startKey(start) <= FuzzyDates.endKey(date) && (end == null || FuzzyDates.endKey(end) >= FuzzyDates.startKey(date));
    }

    /** A span as the screens show it: "start — end", or "start — 至今" while it goes on. */
    public static String formatRange(FuzzyDate start, FuzzyDate end) {
        return format(start) + " \u2014 " + (end != null ? format(end) : "\u81f3\u4eca");
    }

    /** The date as format gives it without its year, unless the year is all it has (ComposeUtils.toPlainString's text). */
    public static String formatShort(FuzzyDate date) {
        String full = format(date);
        if (date.precision.ordinal() == 0) {
            return full;
        }
        String prefix = date.approximate ? "\u7ea6" : "";
        String yearText = date.year <= 0 ? TextJoin.numberBetween(1 - date.year, "\u524d", "\u5e74") : TextJoin.numberWithSuffix(date.year, "\u5e74");
        return prefix + full.substring(prefix.length() + yearText.length());
    }
}
