// Stand-in for helpers the build merged under one name; here Compose UI unit's packing of a text unit.
package unnamed;

public final class ComposeUtils {
    private ComposeUtils() {
    }

    // A text unit of the given type bits and value.
    public static long packFloatWithFlags(float value, long type) {
        return type | (Float.floatToRawIntBits(value) & 4294967295L);
    }
}
