// Stands in for a Compose shape transform backed by a 4x4 column-major matrix (as MatrixUtils builds it).
package unnamed;

public final class FloatAdapter {
    public final float[] matrix;

    public FloatAdapter(float[] matrix, int flags) {
        this.matrix = matrix;
    }

    public float mapX(float x, float y) {
        return matrix[0] * x + matrix[4] * y + matrix[12];
    }

    public float mapY(float x, float y) {
        return matrix[1] * x + matrix[5] * y + matrix[13];
    }
}
