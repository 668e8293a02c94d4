// Temporary copy of one member of the first-commit Kotlin class ComposeUtils (src/main/java/unnamed/ComposeUtils.kt), for the Java build until that file builds: delete this file then.
package unnamed;

public final class ComposeUtils {
    private ComposeUtils() {
    }

    // A text unit of the given type bits and value.
    public static long packFloatWithFlags(float value, long type) {
        return type | (Float.floatToRawIntBits(value) & 4294967295L);
    }
}
