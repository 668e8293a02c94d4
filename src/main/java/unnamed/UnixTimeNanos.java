/*
 * Turns an epoch second plus a nanosecond adjustment into a UtcInstant. A second outside the MIN
 * to MAX epoch-second range throws ParsedDateException. Otherwise the nanoseconds are split by
 * floor division into whole seconds and a part in 0 to 999999999. A sum that overflows, or falls
 * outside fixed bounds, is clamped to MAX or MIN.
 */
package unnamed;

public final class UnixTimeNanos implements InstantProvider {
    public final long seconds;
    public final int nanos;

    /**
     * The nanosecond value comes first and the seconds second, the reverse of the field order.
     */
    public UnixTimeNanos(int i, long j) {
        this.seconds = j;
        this.nanos = i;
    }

    @Override
    public final UtcInstant toInstant() {

        UtcInstant lower = UtcInstant.MIN;

        if (this.seconds >= lower.epochSeconds) {
            UtcInstant upper = UtcInstant.MAX;
            if (this.seconds <= upper.epochSeconds) {
                long nanosLong = this.nanos;
                // Floor division of the nanoseconds into whole seconds
                long extraSeconds = nanosLong / 1000000000L;
                // The first test is true only for negative nanos, since the divisor is positive.
                // For seconds 10 and nanos -1, the truncated quotient 0 is lowered to -1, giving a
                // total of 9.
                if ((nanosLong ^ 1000000000L) < 0L && extraSeconds * 1000000000L != nanosLong) {
                    extraSeconds += -1L;
                }
                long total = this.seconds + extraSeconds;
                // The sum overflowed only when its sign differs from seconds while the adjustment
                // has the same sign as seconds. A positive seconds value then returns MAX;
                // otherwise execution reaches the MIN return.
                if ((this.seconds ^ total) < 0L && (extraSeconds ^ this.seconds) >= 0L) {
                    // The addition overflowed: clamp to the nearest bound
                    if (this.seconds > 0L) {
                        return upper;
                    }
                } else if (total >= -31557014167219200L) {
                    if (total > 31556889864403199L) {
                        return upper;
                    }
                    long remainder = nanosLong % 1000000000L;
                    // Floor modulo keeps the nanosecond part non-negative
                    return new UtcInstant((int) (remainder + (((remainder ^ 1000000000L) & (-remainder | remainder)) >> 63 & 1000000000L)), total);
                }
                return lower;
            }
        }

        throw new ParsedDateException("The parsed date is outside the range representable by Instant (Unix epoch second " + this.seconds + ")");
    }
}
