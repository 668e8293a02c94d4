// Stand-in for Compose UI unit's TextUnit helpers. A text unit packs its type in bits 32..39 (0 unspecified,
// 1 sp, 2 em) and its value's float bits in the low half.
package unnamed;

public final class TextUnitUtil {
    public static final long SP = 4294967296L;
    public static final long EM = 8589934592L;
    // Unspecified: no type and a NaN value.
    public static final long unspecified = Float.floatToRawIntBits(Float.NaN) & 4294967295L;
    public static final long UNSPECIFIED = unspecified;
    public static final TextUnitType[] TYPES = {new TextUnitType(0L), new TextUnitType(SP), new TextUnitType(EM)};

    private TextUnitUtil() {
    }

    /** A text unit of value and type (SP or EM). */
    public static long pack(float value, long type) {
        return type | (Float.floatToRawIntBits(value) & 4294967295L);
    }

    public static long getType(long unit) {
        return unit & 1095216660480L;
    }

    public static float getValue(long unit) {
        return Float.intBitsToFloat((int) unit);
    }

    public static float rawValue(long unit) {
        return getValue(unit);
    }

    public static boolean equalsTextUnit(long a, long b) {
        return a == b;
    }

    public static boolean equalsUnit(long a, long b) {
        return a == b;
    }

    public static String unitString(long unit) {
        long type = getType(unit);
        if (type == SP) {
            return getValue(unit) + ".sp";
        }
        if (type == EM) {
            return getValue(unit) + ".em";
        }
        return "Unspecified";
    }
}
