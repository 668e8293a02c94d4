// Stand-in for Compose UI geometry's Offset arithmetic under a second name; PointerOrigin holds it.
package unnamed;

public final class Offset2 {
    private Offset2() {
    }

    public static long plus(long a, long b) {
        return PointerOrigin.plus(a, b);
    }

    public static long minus(long a, long b) {
        return PointerOrigin.minus(a, b);
    }
}
