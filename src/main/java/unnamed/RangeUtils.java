package unnamed;

/** Kotlin's range helpers: `until` and the last element a progression reaches. */
public final class RangeUtils {
    private RangeUtils() {
    }

    /** start until end: the indices from start up to end - 1. */
    public static IntRange until(int start, int end) {
        return new IntRange(start, end - 1, 1);
    }

    /** The last value a progression from start toward end by step reaches: (5, 0, -2) gives 1. */
    public static int clampIndex(int start, int end, int step) {
        if (step > 0) {
            return start >= end ? end : end - Math.floorMod(end - start, step);
        }
        return start <= end ? end : end + Math.floorMod(start - end, -step);
    }
}
