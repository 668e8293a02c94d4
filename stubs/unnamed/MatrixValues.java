// Stands in for Compose graphics' Matrix: its sixteen values, column-major.
package unnamed;

public class MatrixValues {
    public final float[] values = {1f, 0f, 0f, 0f, 0f, 1f, 0f, 0f, 0f, 0f, 1f, 0f, 0f, 0f, 0f, 1f};
}
