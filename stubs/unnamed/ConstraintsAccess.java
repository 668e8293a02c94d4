// Stands in for Compose UI's Constraints under its short name and member names; Constraints holds the packing.
package unnamed;

public final class ConstraintsAccess {
    private ConstraintsAccess() {
    }

    public static int j(long constraints) {
        return Constraints.minWidth(constraints);
    }

    public static int h(long constraints) {
        return Constraints.maxWidth(constraints);
    }

    public static int i(long constraints) {
        return Constraints.minHeight(constraints);
    }

    public static int g(long constraints) {
        return Constraints.maxHeight(constraints);
    }

    public static boolean d(long constraints) {
        return Constraints.hasBoundedWidth(constraints);
    }

    public static boolean c(long constraints) {
        return Constraints.hasBoundedHeight(constraints);
    }

    /** copy(minWidth, maxWidth, minHeight, maxHeight) with Kotlin's default mask: a set bit keeps that value. */
    public static long a(long constraints, int minWidth, int maxWidth, int minHeight, int maxHeight, int mask) {
        return Constraints.copyWith(constraints, minWidth, maxWidth, minHeight, maxHeight, mask);
    }
}
