// Stands in for Compose graphics' Matrix operations on a 4x4 column-major float[16], as a vector group builds its
// transform: each operation is applied after (to the right of) the ones before it.
package unnamed;

public final class MatrixUtils {
    private MatrixUtils() {
    }

    public static float[] identity() {
        float[] m = new float[16];
        reset(m);
        return m;
    }

    public static void reset(float[] m) {
        for (int i = 0; i < 16; i++) {
            m[i] = i % 5 == 0 ? 1.0f : 0.0f;
        }
    }

    public static void translate(float[] m, float x, float y) {
        for (int row = 0; row < 4; row++) {
            m[12 + row] += m[row] * x + m[4 + row] * y;
        }
    }

    public static void scale(float[] m, float sx, float sy) {
        for (int row = 0; row < 4; row++) {
            m[row] *= sx;
            m[4 + row] *= sy;
        }
    }

    /** Rotation about the z axis by degrees. */
    public static void rotate(float[] m, float degrees) {
        double radians = Math.toRadians(degrees);
        float c = (float) Math.cos(radians);
        float s = (float) Math.sin(radians);
        for (int row = 0; row < 4; row++) {
            float x = m[row];
            float y = m[4 + row];
            m[row] = x * c + y * s;
            m[4 + row] = y * c - x * s;
        }
    }
}
