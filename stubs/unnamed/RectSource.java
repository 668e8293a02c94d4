// Stands in for androidx.core's Insets under the name RectSource: four edge sizes in pixels.
package unnamed;

/**
 * Keeps four edge sizes as androidx Insets does: of returns the shared NONE when all four are
 * zero, union takes each edge's larger value, and getValue converts back to the platform type.
 */
public final class RectSource {
    public static final RectSource NONE = new RectSource(0, 0, 0, 0);

    public final int left;
    public final int top;
    public final int right;
    public final int bottom;

    private RectSource(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    public static RectSource of(int left, int top, int right, int bottom) {
        if (left == 0 && top == 0 && right == 0 && bottom == 0) {
            return NONE;
        }
        return new RectSource(left, top, right, bottom);
    }

    public static RectSource from(android.graphics.Insets insets) {
        return of(insets.left, insets.top, insets.right, insets.bottom);
    }

    public static RectSource c(android.graphics.Insets insets) {
        return from(insets);
    }

    /** The platform Insets of the same edges. */
    public android.graphics.Insets getValue() {
        return android.graphics.Insets.of(left, top, right, bottom);
    }

    /** The larger of the two on each edge. */
    public static RectSource union(RectSource a, RectSource b) {
        return of(Math.max(a.left, b.left), Math.max(a.top, b.top), Math.max(a.right, b.right), Math.max(a.bottom, b.bottom));
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof RectSource)) {
            return false;
        }
        RectSource o = (RectSource) other;
        return left == o.left && top == o.top && right == o.right && bottom == o.bottom;
    }

    @Override
    public int hashCode() {
        return ((left * 31 + top) * 31 + right) * 31 + bottom;
    }

    @Override
    public String toString() {
        return "Insets{left=" + left + ", top=" + top + ", right=" + right + ", bottom=" + bottom + "}";
    }
}
