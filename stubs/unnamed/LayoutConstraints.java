// Stand-in for Compose UI unit's Constraints helpers under a second name; Constraints holds the packing.
package unnamed;

public final class LayoutConstraints {
    private LayoutConstraints() {
    }

    public static int minWidth(long c) {
        return Constraints.minWidth(c);
    }

    public static int maxWidth(long c) {
        return Constraints.maxWidth(c);
    }

    public static int minHeight(long c) {
        return Constraints.minHeight(c);
    }

    public static int maxHeight(long c) {
        return Constraints.maxHeight(c);
    }

    public static int getMinWidth(long c) {
        return Constraints.minWidth(c);
    }

    public static int getMaxWidth(long c) {
        return Constraints.maxWidth(c);
    }

    public static int getMinHeight(long c) {
        return Constraints.minHeight(c);
    }

    public static int getMaxHeight(long c) {
        return Constraints.maxHeight(c);
    }

    public static boolean hasBoundedWidth(long c) {
        return Constraints.hasBoundedWidth(c);
    }

    public static boolean hasBoundedHeight(long c) {
        return Constraints.hasBoundedHeight(c);
    }

    public static boolean hasFixedWidth(long c) {
        return Constraints.minWidth(c) == Constraints.maxWidth(c);
    }

    public static boolean hasFixedHeight(long c) {
        return Constraints.minHeight(c) == Constraints.maxHeight(c);
    }

    public static boolean areEqual(long a, long b) {
        return Constraints.isSame(a, b);
    }

    // Kotlin's copy with defaults: a bit set in mask keeps that value of the constraints.
    public static long copy(long c, int minWidth, int maxWidth, int minHeight, int maxHeight, int mask) {
        return Constraints.copyWith(c, minWidth, maxWidth, minHeight, maxHeight, mask);
    }
}
