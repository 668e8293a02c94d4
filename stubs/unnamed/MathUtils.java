// Stands in for kotlin.math's rounding and coerceIn under the app's name.
package unnamed;

public final class MathUtils {
    private MathUtils() {
    }

    /**
     * A min above max is not rejected here; Kotlin's coerceIn throws IllegalArgumentException.
     */
    public static int clamp(int value, int min, int max) {
        return value < min ? min : value > max ? max : value;
    }

    public static float clamp(float value, float min, float max) {
        return value < min ? min : Math.min(value, max);
    }

    public static int roundToInt(float value) {
        if (Float.isNaN(value)) {
            throw new IllegalArgumentException("Cannot round NaN value.");
        }
        return Math.round(value);
    }

    public static long roundToLong(float value) {
        if (Float.isNaN(value)) {
            throw new IllegalArgumentException("Cannot round NaN value.");
        }
        return Math.round((double) value);
    }

    /** kotlin.math.round: half to even. */
    public static float round(float value) {
        return (float) Math.rint(value);
    }
}
