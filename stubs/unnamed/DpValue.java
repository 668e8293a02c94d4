// Stands in for Compose UI unit's Dp under its short name and member names; Length is the boxed Dp.
package unnamed;

public final class DpValue extends Length {
    public DpValue(float value) {
        super(value);
    }

    public static boolean b(float a, float b) {
        return areEqual(a, b);
    }

    public static String c(float value) {
        return describe(value);
    }
}
