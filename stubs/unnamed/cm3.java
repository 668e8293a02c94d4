// Stand-in for the static shape values Compose foundation and Material keep in one merged holder (obfuscated name; PercentConstants aliases them).
package unnamed;

public final class cm3 {
    /** CircleShape: 50% on every corner (PercentConstants.PERCENT_FULL). */
    public static final k93 a;
    // b to h are only aliased by PercentConstants and read by nothing; their sizes are not known here.
    public static final k93 b = null;
    public static final k93 c = null;
    public static final k93 d = null;
    public static final k93 e = null;
    public static final k93 f = null;
    public static final k93 g = null;
    public static final k93 h = null;
    /** A corner of size zero (ZeroCornerSize). */
    public static final tm0 i = (size, density) -> 0.0F;

    static {
        PercentCornerSize half = new PercentCornerSize(50.0F);
        a = new k93(half, half, half, half);
    }

    private cm3() {
    }
}
