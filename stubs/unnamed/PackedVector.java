// Stand-in for Compose UI geometry's packed two-float helpers under a second name; PointerOrigin holds them.
package unnamed;

public final class PackedVector {
    private PackedVector() {
    }

    public static float x(long packed) {
        return PointerOrigin.x(packed);
    }

    public static float y(long packed) {
        return PointerOrigin.y(packed);
    }

    /** Offset.copy(x, y) with Kotlin's defaults mask: bit 1 keeps packed's x, bit 2 keeps its y. */
    public static long copy(long packed, float x, float y, int mask) {
        float newX = (mask & 1) != 0 ? x(packed) : x;
        float newY = (mask & 2) != 0 ? y(packed) : y;
        return ((long) Float.floatToRawIntBits(newX) << 32) | (Float.floatToRawIntBits(newY) & 0xffffffffL);
    }
}
