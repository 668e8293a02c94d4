// Stands in for kotlin.time's monotonic time source under the app's name: a mark is a reading in nanoseconds.
package unnamed;

public final class TimeSource {
    private TimeSource() {
    }

    public static long markNow() {
        return System.nanoTime();
    }
}
