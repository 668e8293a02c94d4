// Stands in for kotlin.time's monotonic time source under the app's name: a mark is a reading in nanoseconds.
package unnamed;

public final class TimeSource {
    private TimeSource() {
    }

    public static long markNow() {
        return System.nanoTime();
    }

    /** The time since the mark as kotlin.time's raw duration of nanoseconds: the value shifted left, unit bit 0. */
    public static long elapsedNow(long mark) {
        return (System.nanoTime() - mark) << 1;
    }
}
