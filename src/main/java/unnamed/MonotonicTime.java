package unnamed;

/**
 * A monotonic clock for the app: a mark taken when this class loads, and the whole milliseconds since.
 */
public final class MonotonicTime {
    public static final long START = TimeSource.markNow();

    private MonotonicTime() {
    }

    public static long monotonicMillis() {
        return Duration.inWholeMilliseconds(TimeSource.elapsedNow(START));
    }
}
