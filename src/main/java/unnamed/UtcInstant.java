/*
 * Represents a UTC instant as whole epoch seconds plus a nanosecond part, bounded by MIN and MAX.
 * Ordering and equality compare the seconds first and then the nanos. toString turns the seconds
 * into a Gregorian calendar date and time of day using integer arithmetic alone.
 */
package unnamed;

import java.io.Serializable;

public final class UtcInstant implements Comparable, Serializable, TimePoint {
    public static final UtcInstant MIN = new UtcInstant(0, -31557014167219200L);
    public static final UtcInstant MAX = new UtcInstant(999999999, 31556889864403199L);
    public final long epochSeconds;
    public final int nanos;

    public UtcInstant(int nanos, long epochSeconds) {
        this.epochSeconds = epochSeconds;
        this.nanos = nanos;
        // The seconds must lie from MIN's seconds up to MAX's seconds inclusive; any other value
        // is reported through ErrorReporter.fail.
        if (-31557014167219200L > epochSeconds || epochSeconds >= 31556889864403200L) {
            ErrorReporter.fail("Instant exceeds minimum or maximum instant");
            throw null;
        }
    }

    @Override
    public final int compareTo(Object obj) {
        UtcInstant other = (UtcInstant) obj;
        other.getClass();
        int result = CollectionUtils2.compareLongs(this.epochSeconds, other.epochSeconds);
        return result != 0 ? result : CollectionUtils2.compareInts(this.nanos, other.nanos);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof UtcInstant) && this.epochSeconds == ((UtcInstant) obj).epochSeconds && this.nanos == ((UtcInstant) obj).nanos;
    }

    @Override
    public final int hashCode() {
        // Mixes the hash of the seconds with the nanos times 51; equal instants hash equally,
        // since equals compares the same two fields.
        return Long.hashCode(this.epochSeconds) + (this.nanos * 51);
    }

    /** Formats the instant as an ISO-8601 UTC timestamp. */
    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        long seconds = this.epochSeconds;
        // Floor division and floor modulo by the number of seconds in a day.
        long epochDay = seconds / 86400L;
        // Java division truncates toward zero, so for a negative value that is not a multiple of a
        // day, the quotient is lowered by one. For example, -1 gives day -1, and the remainder
        // step then turns -1 into second 86399.
        if ((seconds ^ 0x15180L) < 0L && epochDay * 86400L != seconds) {
            epochDay += -1L;
        }
        long secondsRemainder = seconds % 86400L;
        int secondOfDay = (int) (secondsRemainder + (0x15180L & ((secondsRemainder ^ 0x15180L) & (-secondsRemainder | secondsRemainder)) >> 63));
        // Civil date from the day count, with years starting in March.
        long zeroDay = 719468L + epochDay;
        long adjustYears;
        // Negative counts are moved up by whole 400-year cycles of 146097 days so the arithmetic
        // below works on non-negative values; the removed years are added back afterwards.
        if (zeroDay < 0L) {
            long cycles = (epochDay + 719469L) / 146097L - 1L;
            adjustYears = cycles * 400L;
            zeroDay += -cycles * 146097L;
        } else {
            adjustYears = 0L;
        }
        // Tracing day 719467: the estimate is 1969 and that year starts at day 719162. That leaves
        // day 305 of the March-based year, which gives March-month 9, calendar month 12, day 31
        // and year 1969.
        long yearEstimate = (400L * zeroDay + 591L) / 146097L;
        long daysBeforeYear = yearEstimate / 4L + 365L * yearEstimate - yearEstimate / 100L;
        long dayOfYear = zeroDay - (yearEstimate / 400L + daysBeforeYear);
        // The estimate can overshoot by one year near the end of a year; in that case the previous
        // year is used.
        if (dayOfYear < 0L) {
            yearEstimate += -1L;
            long daysBefore = yearEstimate / 4L + 365L * yearEstimate - yearEstimate / 100L;
            dayOfYear = zeroDay - (yearEstimate / 400L + daysBefore);
        }
        long yearBase = yearEstimate + adjustYears;
        int marchDayOfYear = (int) dayOfYear;
        int marchMonth = (marchDayOfYear * 5 + 2) / 153;
        int month = (marchMonth + 2) % 12 + 1;
        int dayOfMonth = marchDayOfYear - (marchMonth * 306 + 5) / 10 + 1;
        // March-months 10 and 11 are January and February, which belong to the next calendar year.
        int year = (int) (yearBase + marchMonth / 10);
        int hour = secondOfDay / 3600;
        int secondOfHour = secondOfDay - hour * 3600;
        int minute = secondOfHour / 60;
        int second = secondOfHour - minute * 60;
        int trailing = 0;
        // Years under 1000 in magnitude are padded to four digits by adding or subtracting 10000
        // and deleting the leading 1, so 42 gives 0042 and -42 gives -0042. Years of 10000 or more
        // get a plus sign.
        if (Math.abs(year) < 1000) {
            StringBuilder sb2 = new StringBuilder();
            if (year >= 0) {
                sb2.append(year + 10000);
                sb2.deleteCharAt(0).getClass();
            } else {
                sb2.append(year - 10000);
                sb2.deleteCharAt(1).getClass();
            }
            sb.append((CharSequence) sb2);
        } else {
            if (year >= 10000) {
                sb.append('+');
            }
            sb.append(year);
        }
        sb.append('-');
        ListUtils.appendTwoDigits(sb, sb, month);
        sb.append('-');
        ListUtils.appendTwoDigits(sb, sb, dayOfMonth);
        sb.append('T');
        ListUtils.appendTwoDigits(sb, sb, hour);
        sb.append(':');
        ListUtils.appendTwoDigits(sb, sb, minute);
        sb.append(':');
        ListUtils.appendTwoDigits(sb, sb, second);
        int nanos = this.nanos;
        if (nanos != 0) {
            sb.append('.');
            int[] powers;
            // Count trailing zero digits of the fraction, then print it in groups of three.
            while (true) {
                powers = ListUtils.POWERS_OF_TEN;
                int next = trailing + 1;
                if (nanos % powers[next] != 0) {
                    break;
                }
                trailing = next;
            }
            int cut = trailing - (trailing % 3);
            String digits = String.valueOf((nanos / powers[cut]) + powers[9 - cut]);
            digits.getClass();
            sb.append(digits.substring(1));
        }
        return sb.append('Z').toString();
    }
}
