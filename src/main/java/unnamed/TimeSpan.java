/*
 * Splits a long into tenths using truncating division, so -25 gives scaledValue -2 and remainder
 * -5. The boolean argument does not affect either field.
 */
package unnamed;

public final class TimeSpan {
    public final long scaledValue;
    public final long remainder;
    /**
     * 4611686018427387903 is 2^62 - 1.
     */
    public static final TimeSpan INFINITE = new TimeSpan(4611686018427387903L, true);

    public TimeSpan(long j, boolean z) {
        this.scaledValue = j / 10;
        this.remainder = j % 10;
    }
}
