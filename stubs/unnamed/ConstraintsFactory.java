// Stands in for Compose UI's Constraints factory and helpers (Constraints(...), constrain, offset) on packed values;
// a trailing mask marks arguments left at their defaults (0 for a minimum, unbounded for a maximum).
package unnamed;

/**
 * Builds and adjusts packed constraints through Constraints.pack, which clamps each value into
 * range, so a negative or inverted bound gives no error in this stub, unlike Compose's
 * Constraints(), which throws IllegalArgumentException.
 */
public final class ConstraintsFactory {
    private ConstraintsFactory() {
    }

    public static long create(int minWidth, int maxWidth, int minHeight, int maxHeight) {
        return Constraints.pack(minWidth, maxWidth, minHeight, maxHeight);
    }

    public static long create(int minWidth, int maxWidth, int minHeight, int maxHeight, int mask) {
        return Constraints.pack((mask & 1) != 0 ? 0 : minWidth, (mask & 2) != 0 ? Constraints.Infinity : maxWidth,
                (mask & 4) != 0 ? 0 : minHeight, (mask & 8) != 0 ? Constraints.Infinity : maxHeight);
    }

    public static long createWithDefaults(int minWidth, int maxWidth, int minHeight, int maxHeight, int mask) {
        return create(minWidth, maxWidth, minHeight, maxHeight, mask);
    }

    public static long b(int minWidth, int maxWidth, int minHeight, int maxHeight, int mask) {
        return create(minWidth, maxWidth, minHeight, maxHeight, mask);
    }

    public static long fixed(int minWidth, int maxWidth, int minHeight, int maxHeight, int mask) {
        return create(minWidth, maxWidth, minHeight, maxHeight, mask);
    }

    public static long fixed(int minWidth, int maxWidth, int minHeight, int maxHeight) {
        return create(minWidth, maxWidth, minHeight, maxHeight);
    }

    public static long createWithConstraints(int minWidth, int maxWidth, int minHeight, int maxHeight) {
        return create(minWidth, maxWidth, minHeight, maxHeight);
    }

    public static long a(int minWidth, int maxWidth, int minHeight, int maxHeight) {
        return create(minWidth, maxWidth, minHeight, maxHeight);
    }

    public static int constrainWidth(int width, long constraints) {
        return Math.max(Constraints.minWidth(constraints), Math.min(width, Constraints.maxWidth(constraints)));
    }

    public static int constrainHeight(int height, long constraints) {
        return Math.max(Constraints.minHeight(constraints), Math.min(height, Constraints.maxHeight(constraints)));
    }

    /** A size (width in the high 32 bits, height in the low) brought within constraints. */
    public static long constrain(long constraints, long size) {
        long width = constrainWidth((int) (size >> 32), constraints);
        long height = constrainHeight((int) size, constraints);
        return width << 32 | (height & 0xFFFFFFFFL);
    }

    /** The constraints grown (or, for negative values, shrunk) by horizontal and vertical. */
    public static long offset(int horizontal, int vertical, long constraints) {
        return Constraints.pack(Math.max(0, Constraints.minWidth(constraints) + horizontal), grow(Constraints.maxWidth(constraints), horizontal),
                Math.max(0, Constraints.minHeight(constraints) + vertical), grow(Constraints.maxHeight(constraints), vertical));
    }

    private static int grow(int max, int by) {
        return max == Constraints.Infinity ? max : Math.max(0, max + by);
    }
}
