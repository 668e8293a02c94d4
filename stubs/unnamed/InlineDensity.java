// Stands in for Compose text's InlineDensity: density and font scale packed into one long (density high, scale low 32 bits).
package unnamed;

public final class InlineDensity {
    public static final int DEFAULT_FLAGS = 0;
    public static final long UNSPECIFIED = pack(Float.NaN, Float.NaN);

    public static long pack(float density, float fontScale) {
        return (long) Float.floatToRawIntBits(density) << 32 | Float.floatToRawIntBits(fontScale) & 0xFFFFFFFFL;
    }

    public static String describe(long packed) {
        if (packed == UNSPECIFIED) {
            return "InlineDensity.Unspecified";
        }
        return "InlineDensity(density=" + Float.intBitsToFloat((int) (packed >> 32)) + ", fontScale=" + Float.intBitsToFloat((int) packed) + ')';
    }
}
