// Stands in for Kotlin's ranges helpers under their short name: coerceIn (h) and until (Y).
package unnamed;

import kotlin.ranges.IntRange;

public final class RangeHelpers {
    private RangeHelpers() {
    }

    public static int h(int value, int min, int max) {
        if (min > max) {
            throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + max + " is less than minimum " + min + ".");
        }
        return value < min ? min : Math.min(value, max);
    }

    public static IntRange Y(int start, int end) {
        return end <= Integer.MIN_VALUE ? IntRange.Companion.getEMPTY() : new IntRange(start, end - 1);
    }
}
