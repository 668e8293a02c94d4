// Stands in for Compose UI's Constraints: the min and max width and height a layout offers, packed into one long
// (16 bits each here: min width, max width, min height, max height; all ones means unbounded).
package unnamed;

public final class Constraints {
    public static final int Infinity = Integer.MAX_VALUE;
    private static final int UNBOUNDED = 0xFFFF;

    private Constraints() {
    }

    /** A boxed Constraints value, for printing. */
    public long packed;

    public Constraints(long packed) {
        this.packed = packed;
    }

    @Override
    public String toString() {
        return "Constraints(minWidth = " + minWidth(packed) + ", maxWidth = " + maxWidth(packed) + ", minHeight = " + minHeight(packed) + ", maxHeight = " + maxHeight(packed) + ")";
    }

    private static long field(int value) {
        return value == Infinity ? UNBOUNDED : Math.max(0, Math.min(value, UNBOUNDED - 1));
    }

    private static int value(long constraints, int shift) {
        int v = (int) ((constraints >>> shift) & 0xFFFF);
        return v == UNBOUNDED ? Infinity : v;
    }

    public static long pack(int minWidth, int maxWidth, int minHeight, int maxHeight) {
        return field(minWidth) | field(maxWidth) << 16 | field(minHeight) << 32 | field(maxHeight) << 48;
    }

    public static int minWidth(long constraints) {
        return value(constraints, 0);
    }

    public static int h(long constraints) {
        return maxWidth(constraints);
    }

    public static int maxWidth(long constraints) {
        return value(constraints, 16);
    }

    public static int minHeight(long constraints) {
        return value(constraints, 32);
    }

    public static int maxHeight(long constraints) {
        return value(constraints, 48);
    }

    public static int getMinWidth(long constraints) {
        return minWidth(constraints);
    }

    public static int getMaxWidth(long constraints) {
        return maxWidth(constraints);
    }

    public static int getMinHeight(long constraints) {
        return minHeight(constraints);
    }

    public static int getMaxHeight(long constraints) {
        return maxHeight(constraints);
    }

    public static boolean hasBoundedWidth(long constraints) {
        return maxWidth(constraints) != Infinity;
    }

    public static boolean hasBoundedHeight(long constraints) {
        return maxHeight(constraints) != Infinity;
    }

    public static boolean isSame(long a, long b) {
        return a == b;
    }

    /** copy(minWidth, maxWidth, minHeight, maxHeight); a bit set in mask keeps that value of constraints. */
    public static long copyWith(long constraints, int minWidth, int maxWidth, int minHeight, int maxHeight, int mask) {
        return pack((mask & 1) != 0 ? minWidth(constraints) : minWidth, (mask & 2) != 0 ? maxWidth(constraints) : maxWidth,
                (mask & 4) != 0 ? minHeight(constraints) : minHeight, (mask & 8) != 0 ? maxHeight(constraints) : maxHeight);
    }
}
