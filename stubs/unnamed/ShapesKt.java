// Stand-in for Compose foundation's RoundedCornerShape factory functions.
package unnamed;

public final class ShapesKt {
    private ShapesKt() {
    }

    /** The same corner size, in dp, on all four corners. */
    public static RoundedShape RoundedCornerShape(float dp) {
        return RoundedCornerShape(new CornerSize(dp));
    }

    public static RoundedShape RoundedCornerShape(SizeResolver corner) {
        return new RoundedShape(corner, corner, corner, corner);
    }
}
