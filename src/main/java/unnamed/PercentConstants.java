package unnamed;

/**
 * Aliases of cm3 fields. The names do not follow cm3's letter order; for example, PERCENT_FULL is
 * cm3.a and PERCENT_LOW is cm3.d.
 */
public abstract class PercentConstants {
    public static final k93 PERCENT_LOW;
    public static final k93 PERCENT_HIGH;
    public static final k93 PERCENT_MID;
    public static final k93 PERCENT_LOWER;
    public static final k93 PERCENT_UPPER;
    public static final k93 PERCENT_MINOR;
    public static final k93 PERCENT_MAJOR;
    public static final k93 PERCENT_FULL;
    public static final tm0 PERCENT_FORMAT;

    static {
        PERCENT_LOW = cm3.d;
        PERCENT_HIGH = cm3.h;
        PERCENT_MID = cm3.g;
        PERCENT_LOWER = cm3.e;
        PERCENT_UPPER = cm3.f;
        PERCENT_MINOR = cm3.b;
        PERCENT_MAJOR = cm3.c;
        PERCENT_FULL = cm3.a;
        PERCENT_FORMAT = cm3.i;
        if (100.0F < 0.0F || 100.0F > 100.0F) {
            sj1.a("The percent should be in the range of [0, 100]");
        }
    }
}
