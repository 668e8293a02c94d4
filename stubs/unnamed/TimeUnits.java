// Stands in for kotlin.time's elapsed-time helper under the app's name.
package unnamed;

public final class TimeUnits {
    private TimeUnits() {
    }

    /**
     * The time since a TimeSource mark, as a raw Duration value: whole nanoseconds shifted left by
     * one, the low bit 0 marking the nanosecond unit (see Duration.valueIn).
     */
    public static long elapsedSince(long mark) {
        return (System.nanoTime() - mark) << 1;
    }
}
