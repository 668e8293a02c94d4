/*
 * Wraps a long whose 64 bits are read as an unsigned number. compareTo orders values as unsigned
 * by flipping the sign bit, and toString prints the unsigned decimal value. equals and hashCode
 * work on the raw bits, which gives the same result for signed and unsigned readings.
 */
package unnamed;

public final class Uint64 implements Comparable {
    public final long value;

    public Uint64(long value) {
        this.value = value;
    }

    /**
     * Equal bits mean equal unsigned values, so no conversion is needed.
     */
    public static final boolean sameValue(long first, long second) {
        return first == second;
    }

    @Override
    public final int compareTo(Object other) {
        long otherValue = ((Uint64) other).value;
        // Flipping the sign bit maps unsigned order onto signed order
        long flipped = this.value ^ Long.MIN_VALUE;
        long otherFlipped = otherValue ^ Long.MIN_VALUE;
        return Long.compare(flipped, otherFlipped);
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof Uint64) {
            long otherValue = ((Uint64) other).value;
            if (this.value == otherValue) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.value);
    }

    @Override
    public final String toString() {
        long bits = this.value;
        // A non-negative long has the same signed and unsigned value, so it prints directly.
        if (bits >= 0) {
            EffectRunner.checkRadix(10);
            return Long.toString(bits, 10);
        }
        // Unsigned division by 10 is done as: unsigned shift right once, divide by 10, double.
        // This estimate can be one short. For bits -1 (18446744073709551615) the quotient is
        // 1844674407370955160 and the remainder 15, which is corrected below to
        // 1844674407370955161 with remainder 5.
        long half = (bits >>> 1) / 10;
        long quotient = half << 1;
        long remainder = bits - (10 * quotient);
        if (remainder >= 10) {
            quotient++;
            remainder -= 10;
        }
        EffectRunner.checkRadix(10);
        String head = Long.toString(quotient, 10);
        EffectRunner.checkRadix(10);
        String tail = Long.toString(remainder, 10);
        // After the correction the remainder is a single digit from 0 to 9, so appending it to the
        // quotient gives the full number.
        return head + tail;
    }
}
