/*
 * Represents one fixed touch-area expansion: 10 at start and end, 40 at top and bottom, marked as
 * layout-direction aware. It has no instance fields, so every instance behaves the same.
 */
package unnamed;

public final class TouchBoundsExpansion {
    /** No extra touch padding, as a packed value. */
    public static final long NONE = 0L;
    /** An unset packed size. */
    public static final int UNSPECIFIED = -1;

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TouchBoundsExpansion)) {
            return false;
        }


        // Each Length.areEqual call compares a constant with itself, so equality comes down to the
        // instanceof test.
        return Length.areEqual(10.0F, 10.0F)


                &&
                Length.areEqual(40.0F, 40.0F)


                &&
                Length.areEqual(10.0F, 10.0F)


                &&
                Length.areEqual(40.0F, 40.0F);
    }

    @Override
    public final int hashCode() {
        // Built only from the same constants, so every instance has the same hash, consistent with
        // equals.
        return Boolean.hashCode(true) +
                ResourceUtils.hashCombine(40f, ResourceUtils.hashCombine(10f, ResourceUtils.hashCombine(40f, Float.hashCode(10f) * 31, 31), 31), 31);
    }

    @Override
    public final String toString() {
        return ResourceUtils.appendFour(ResourceUtils.startBuilder("DpTouchBoundsExpansion(start=", Length.describe(10.0F), ", top=", Length.describe(40.0F), ", end="), Length.describe(10.0F), ", bottom=", Length.describe(40.0F), ", isLayoutDirectionAware=true)");
    }
}
