// Stand-in for Compose foundation's corner radius shrink, used for a border's inner edge.
package unnamed;

public final class CornerMath {
    private CornerMath() {
    }

    /** The packed corner radius with value taken off both x and y, never below zero. */
    public static long shrink(float value, long radius) {
        return PointerOrigin.pack(Math.max(0.0f, PointerOrigin.x(radius) - value), Math.max(0.0f, PointerOrigin.y(radius) - value));
    }
}
