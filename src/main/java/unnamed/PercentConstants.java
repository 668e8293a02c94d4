/*
 * Re-exports eight RoundedCornerShape2 constants and one CornerSizeRef from ShapeConstants under
 * PERCENT_ names. The values are copied once in the static initializer, so they are whatever
 * ShapeConstants holds when this class initializes.
 */
package unnamed;

/**
 * Aliases of ShapeConstants fields. The names do not follow ShapeConstants's letter order; for example, PERCENT_FULL is
 * ShapeConstants.a and PERCENT_LOW is ShapeConstants.d.
 */
public abstract class PercentConstants {
    public static final RoundedCornerShape2 PERCENT_LOW;
    public static final RoundedCornerShape2 PERCENT_HIGH;
    public static final RoundedCornerShape2 PERCENT_MID;
    public static final RoundedCornerShape2 PERCENT_LOWER;
    public static final RoundedCornerShape2 PERCENT_UPPER;
    public static final RoundedCornerShape2 PERCENT_MINOR;
    public static final RoundedCornerShape2 PERCENT_MAJOR;
    public static final RoundedCornerShape2 PERCENT_FULL;
    public static final CornerSizeRef PERCENT_FORMAT;

    static {
        PERCENT_LOW = ShapeConstants.d;
        PERCENT_HIGH = ShapeConstants.h;
        PERCENT_MID = ShapeConstants.g;
        PERCENT_LOWER = ShapeConstants.e;
        PERCENT_UPPER = ShapeConstants.f;
        PERCENT_MINOR = ShapeConstants.b;
        PERCENT_MAJOR = ShapeConstants.c;
        PERCENT_FULL = ShapeConstants.a;
        PERCENT_FORMAT = ShapeConstants.i;
        // 100 lies inside [0, 100], so the condition is false and InlineClassThrowHelper.a is not
        // called.
        if (100.0F < 0.0F || 100.0F > 100.0F) {
            InlineClassThrowHelper.a("The percent should be in the range of [0, 100]");
        }
    }
}
