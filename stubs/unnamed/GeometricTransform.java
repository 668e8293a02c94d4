// Stands in for Compose text's TextGeometricTransform: horizontal scale (x) and skew (y).
package unnamed;

public final class GeometricTransform {
    public final float x;
    public final float y;

    public GeometricTransform(float x, float y) {
        this.x = x;
        this.y = y;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof GeometricTransform && Float.compare(((GeometricTransform) o).x, x) == 0
                && Float.compare(((GeometricTransform) o).y, y) == 0;
    }

    @Override
    public int hashCode() {
        return 31 * Float.hashCode(x) + Float.hashCode(y);
    }
}
