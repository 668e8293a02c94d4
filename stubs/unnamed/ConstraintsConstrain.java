// Stands in for Compose UI's Constraints helpers under a short name: e is constraints.constrain(other).
package unnamed;

public final class ConstraintsConstrain {
    private ConstraintsConstrain() {
    }

    /** other's bounds, each brought within the range constraints allow on its axis. */
    public static long e(long constraints, long other) {
        int minWidth = Constraints.minWidth(constraints);
        int maxWidth = Constraints.maxWidth(constraints);
        int minHeight = Constraints.minHeight(constraints);
        int maxHeight = Constraints.maxHeight(constraints);
        return Constraints.pack(clamp(Constraints.minWidth(other), minWidth, maxWidth), clamp(Constraints.maxWidth(other), minWidth, maxWidth),
                clamp(Constraints.minHeight(other), minHeight, maxHeight), clamp(Constraints.maxHeight(other), minHeight, maxHeight));
    }

    private static int clamp(int value, int min, int max) {
        return Math.max(min, Math.min(value, max));
    }
}
