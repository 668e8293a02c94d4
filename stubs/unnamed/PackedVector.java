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
}
