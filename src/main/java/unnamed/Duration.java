package unnamed;

/**
 * The raw value keeps the magnitude in the upper 63 bits and the unit in bit 0: 0 for nanoseconds,
 * 1 for milliseconds. For example, 3 ms as milliseconds is raw 7.
 */
public final class Duration implements Comparable {
    public static final long INFINITE;
    public static final long MAX_NANOS;
    public static final long NEG_INFINITE;
    public static final MultiKindPolicy DURATION_POLICY = new MultiKindPolicy(24);
    public final long rawValue;

    static {
        long l = 9223372036854759646L;
        MAX_NANOS = l;
        // Infinities are the millisecond encodings of plus and minus (Long.MAX_VALUE >> 1).
        INFINITE = ChannelFactory.durationOfMillis(Long.MAX_VALUE >> 1);
        NEG_INFINITE = ChannelFactory.durationOfMillis(-(Long.MAX_VALUE >> 1));
    }

    public Duration(long rawValue) {
        this.rawValue = rawValue;
    }

    /**
     * Moves whole milliseconds out of ns into ms and keeps the remainder. For example, ms 5 with
     * ns 2_500_000 gives 7_500_000 ns, which is raw 15_000_000.
     */
    public static final long addNanos(long ms, long ns) {
        long totalMs = ChannelFactory.addMillis(ms, ns / 1000000);

        // These bounds keep totalMs * 1_000_000 small enough to shift left once without overflow.
        if (-4611686018426L <= totalMs && totalMs < 4611686018427L) {
            // The total fits the nanosecond representation
            int shift = DurationConstants.SHIFT;
            return (((totalMs * 1000000) + (ns - ((ns / 1000000) * 1000000))) << 1);

        } else {
            // Too large for nanoseconds: keep millisecond precision
            return ChannelFactory.durationOfMillis(totalMs);
        }
    }

    /**
     * Fraction digits are zero-padded and trailing zeros are dropped; once three or more digits
     * remain, they are shown in groups of three. With width 9, whole 1 plus 500_000_000 gives
     * "1.5s", and 123_400_000 gives "1.123400s".
     */
    public static final void appendFractional(StringBuilder sb, int whole, int fractional, int fractionalSize,
                                              String unit, boolean isoZeroes) {
        sb.append(whole);

        if (fractional != 0) {
            sb.append('.');

            String fracString = String.valueOf(fractional);
            // Zero-pad to the full fraction width
            String paddedFrac = Strings.padStart(fractionalSize, fracString);

            // Index of the last non-zero digit, -1 if there is none
            int lastNonZero = -1;
            for (int i = paddedFrac.length() - 1; i >= 0; i--) {
                if (paddedFrac.charAt(i) != '0') {
                    lastNonZero = i;
                    break;
                }
            }

            int trimmedLength = lastNonZero + 1;
            if (!isoZeroes && trimmedLength < 3) {
                sb.append(paddedFrac, 0, trimmedLength);
            } else {
                // Round the digit count up to a multiple of three
                sb.append(paddedFrac, 0, (lastNonZero + 3) / 3 * 3);
            }
        }
        // Append the unit string (e.g., "s", "m", "ms")
        sb.append(unit);
    }

    /**
     * Only finite millisecond values skip conversion. Infinities return Long.MAX_VALUE or
     * Long.MIN_VALUE through valueIn.
     */
    public static final long inWholeMilliseconds(long raw) {
        if (((int) raw & 1) == 1 && !isInfiniteRaw(raw)) {
            // Fast path: raw value is stored in milliseconds
            return raw >> 1;
        } else {
            return valueIn(raw, DurationUnit.MILLISECONDS);
        }
    }

    public static final int nanosecondsComponent(long raw) {
        if (isInfiniteRaw(raw)) {
            return 0;
        } else {
            boolean isMillis = ((int) raw & 1) == 1;
            // Java's % keeps the sign of the dividend. toString passes the absolute value here.
            long j = isMillis ? (raw >> 1) % 1000 : (raw >> 1) % 1000000000;

            if (isMillis) {
                // Convert Millis fraction to Nanos fraction by multiplying by 1e6
                j = 1000000 * j;
            }

            // Safe to cast the long to int since the result is less than 1e9
            return (int) j;
        }
    }

    public static final boolean isInfiniteRaw(long raw) {
        return raw == INFINITE || raw == NEG_INFINITE;
    }

    public static final long addRawValues(long raw1, long raw2) {
        int unit1Code = (int) raw1 & 1;
        int unit2Code = (int) raw2 & 1;

        if (unit1Code == unit2Code) {
            if (unit1Code == 0) {
                // Both values are in NANOSECONDS.
                long sum = (raw1 >> 1) + (raw2 >> 1);

                // A nanosecond sum that is out of range switches to milliseconds and drops
                // sub-millisecond precision.
                if (-4611686018426999999L <= sum && sum < 4611686018427000000L) {
                    return sum << 1;
                }

                return ChannelFactory.durationOfMillis(sum / 1000000);
            } else {
                // Both values are in MILLISECONDS (unit code is 1).
                long ms1 = raw1 >> 1;
                long ms2 = raw2 >> 1;
                long sumMs = ChannelFactory.addMillis(ms1, ms2);

                if (sumMs != MAX_NANOS) {
                    // Sums at plus or minus (Long.MAX_VALUE >> 1) are kept as infinities.
                    if (sumMs != 4611686018427387903L && sumMs != -4611686018427387903L) {
                        if (-4611686018426L <= sumMs && sumMs < 4611686018427L) {
                            // Fits the nanosecond representation
                            return (sumMs * 1000000) << 1;
                        }

                        // The clamp keeps a finite sum from going past the infinity encodings.
                        return ChannelFactory.durationOfMillis(DelayHelper.coerceIn(sumMs, -4611686018427387903L, 4611686018427387903L));
                    }
                    return ChannelFactory.durationOfMillis(sumMs);
                }

                // Otherwise, fall through to error
            }
        } else {
            // Units differ: one is NANOSECONDS (code 0) and one is MILLISECONDS (code 1).

            if (unit1Code == 1) {
                // raw1 holds milliseconds, raw2 nanoseconds
                return addNanos(raw1 >> 1, raw2 >> 1);
            } else {
                // raw2 holds milliseconds, raw1 nanoseconds
                return addNanos(raw2 >> 1, raw1 >> 1);
            }
        }

        // Opposite infinities have no defined sum
        ErrorReporter.fail("Summing infinite durations of different signs yields an undefined result.");
        return 0L;
    }

    /**
     * TimeUnit.convert truncates toward zero and saturates at Long.MIN_VALUE and Long.MAX_VALUE.
     */
    public static final long valueIn(long raw, DurationUnit unit) {
        // 1. Handle Infinite values immediately
        if (raw == INFINITE) return Long.MAX_VALUE;
        if (raw == NEG_INFINITE) return Long.MIN_VALUE;

        // 2. Get the stored value and unit code
        long value = raw >> 1;

        DurationUnit sourceUnit = (((int) raw & 1) == 0)
                ? DurationUnit.NANOSECONDS
                : DurationUnit.MILLISECONDS;

        // 3. Convert value and return the final result
        return unit.timeUnit.convert(value, sourceUnit.timeUnit);
    }

    /**
     * Negates the value but keeps the unit bit. Raw 7 (3 ms) becomes -5, which still decodes to -3
     * ms.
     */
    public static final long negateRaw(long raw) {
        int shift = DurationConstants.SHIFT;

        // 1. Take the stored value without the unit bit.
        long magnitude = (raw >> 1) << 1;

        // 2. Negate it.
        long negatedMagnitude = -magnitude;

        // 3. Add back the original least significant bit (the unit code).
        return negatedMagnitude + ((int) raw & 1);
    }

    @Override
    public final int compareTo(Object other) {
        long otherRaw = ((Duration) other).rawValue;
        long thisRaw = this.rawValue;

        // The xor's sign bit is 0 for equal signs, and its bit 0 is 1 for differing units. In that
        // case a millisecond value orders beyond every nanosecond value of the same sign.
        long xored = (thisRaw ^ otherRaw);

        if (xored >= 0L && ((int)xored & 1) != 0) {
            // Same sign but different units: order by unit bit.
            int n1 = ((int)thisRaw & 1);
            int n2 = ((int)otherRaw & 1);

            int result = n1 - n2;
            return thisRaw < 0 ? -result : result;
        } else {
            // For the same unit or opposite signs, raw order matches value order because the shift
            // preserves it.
            return Objects2.compare(thisRaw, otherRaw);
        }
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof Duration && this.rawValue == ((Duration) other).rawValue;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.rawValue);
    }

    @Override
    public final String toString() {
        long totalNanos = this.rawValue;

        if (totalNanos == 0L) return "0s";
        if (totalNanos == Duration.INFINITE) return "Infinity";
        if (totalNanos == Duration.NEG_INFINITE) return "-Infinity";

        boolean isNegative = totalNanos < 0;

        StringBuilder sb = new StringBuilder();

        if (isNegative) {
            sb.append('-');
        }

        // Components come from the absolute value, and the sign is written once at the front.
        long absNanos = totalNanos < 0 ? negateRaw(totalNanos) : totalNanos;

        long days = valueIn(absNanos, DurationUnit.DAYS);
        int hours = (!isInfiniteRaw(absNanos)) ? (int) (valueIn(absNanos, DurationUnit.HOURS) % 24) : 0;
        int minutes = (!isInfiniteRaw(absNanos)) ? (int) (valueIn(absNanos, DurationUnit.MINUTES) % 60) : 0;
        int seconds = (!isInfiniteRaw(absNanos)) ? (int) (valueIn(absNanos, DurationUnit.SECONDS) % 60) : 0;
        int nanoseconds = nanosecondsComponent(absNanos);

        boolean hasDays = days != 0;
        boolean hasHours = hours != 0;
        boolean hasMinutes = minutes != 0;
        boolean hasSeconds = seconds != 0;
        boolean hasNanos = nanoseconds != 0;
        boolean hasSecondsOrNanos = hasSeconds || hasNanos;

        int componentCount = 0;

        // A zero unit between two shown units is still printed. For example, 3605 s gives "1h 0m
        // 5s".
        if (hasDays) {
            sb.append(days).append('d');
            componentCount++;
        }

        // Hours are shown when set or when they separate days from smaller units
        if (hasHours || hasDays && (hasMinutes || hasSecondsOrNanos)) {
            if (componentCount > 0) sb.append(' ');
            sb.append(hours).append('h');
            componentCount++;
        }

        // Minutes are shown when set or when they separate larger units from seconds
        if (hasMinutes || hasSecondsOrNanos && (hasHours || hasDays)) {
            if (componentCount > 0) sb.append(' ');
            sb.append(minutes).append('m');
            componentCount++;
        }

        // Seconds and nanos rendering
        if (hasSecondsOrNanos) {
            if (componentCount > 0) sb.append(' ');

            // Sub-second units only when nothing larger is present
            if (seconds == 0 && !hasDays && !hasHours && !hasMinutes) {
                // For example, 1_500_000 ns prints "1.5ms" and 2_000 ns prints "2us".
                if (nanoseconds >= 1000000) {
                    appendFractional(sb, nanoseconds / 1000000, nanoseconds % 1000000, 6, "ms", false);
                } else if (nanoseconds >= 1000) {
                    appendFractional(sb, nanoseconds / 1000, nanoseconds % 1000, 3, "us", false);
                } else {
                    sb.append(nanoseconds).append("ns");
                }
            } else {
                appendFractional(sb, seconds, nanoseconds, 9, "s", false);
            }
            componentCount++;
        }

        // Negative results with several parts get parentheses, as in "-(1h 30m)". A single part
        // stays like "-5s".
        if (isNegative && componentCount > 1) {
            sb.insert(1, '(').append(')');
        }

        return sb.toString();
    }
}
