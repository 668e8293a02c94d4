// Stand-in for helpers the build merged under one name; here Compose graphics' Matrix.isIdentity over a 4x4 array.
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

    public static float cbrt(float v) {
        return (float) Math.cbrt(v);
    }
}
