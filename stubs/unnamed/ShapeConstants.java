// Stand-in for the static shape values Compose foundation and Material keep in one merged holder (obfuscated name; PercentConstants aliases them).
package unnamed;

public final class ShapeConstants {
    /** CircleShape: 50% on every corner (PercentConstants.PERCENT_FULL). */
    public static final RoundedCornerShape2 a;
    // b to h are only aliased by PercentConstants and read by nothing; their sizes are not known here.
    public static final RoundedCornerShape2 b = null;
    public static final RoundedCornerShape2 c = null;
    public static final RoundedCornerShape2 d = null;
    public static final RoundedCornerShape2 e = null;
    public static final RoundedCornerShape2 f = null;
    public static final RoundedCornerShape2 g = null;
    public static final RoundedCornerShape2 h = null;
    /** A corner of size zero (ZeroCornerSize). */
    public static final CornerSizeRef i = (size, density) -> 0.0F;

    static {
        PercentCornerSize half = new PercentCornerSize(50.0F);
        a = new RoundedCornerShape2(half, half, half, half);
    }

    private ShapeConstants() {
    }
}
