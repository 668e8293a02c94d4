// Temporary copy of two members of the first-commit Kotlin class ComposeUtils3 (src/main/java/unnamed/ComposeUtils3.kt), for the Java build until that file builds: delete this file then.
package unnamed;

public final class ComposeUtils3 {
    private ComposeUtils3() {
    }

    public static boolean isIdentityMatrix(float[] m) {
        for (int i = 0; i < 16; i++) {
            if (m[i] != (i % 5 == 0 ? 1.0f : 0.0f)) {
                return false;
            }
        }
        return true;
    }

    public static float fastCbrt(float v) {
        return (float) Math.cbrt(v);
    }
}
