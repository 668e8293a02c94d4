// Stands in for Compose graphics-shapes' rounded polygon: a closed shape as vertices, each with its corner rounding; nothing is drawn.
package unnamed;

public final class Spec {
    /** x0, y0, x1, y1 ... */
    public final float[] points;
    public final CubicEasing[] roundings;

    public Spec(float[] points, CubicEasing[] roundings) {
        this.points = points;
        this.roundings = roundings;
    }

    /** A regular polygon of n vertices on the unit circle around the origin, every corner rounded alike. */
    public static Spec regular(int n, CubicEasing rounding) {
        float[] points = new float[n * 2];
        CubicEasing[] roundings = new CubicEasing[n];
        for (int i = 0; i < n; i++) {
            double angle = 2 * Math.PI * i / n;
            points[2 * i] = (float) Math.cos(angle);
            points[2 * i + 1] = (float) Math.sin(angle);
            roundings[i] = rounding;
        }
        return new Spec(points, roundings);
    }

    /** This shape with every vertex mapped through the transform. */
    public Spec bind(FloatAdapter transform) {
        float[] mapped = new float[points.length];
        for (int i = 0; i < points.length; i += 2) {
            mapped[i] = transform.mapX(points[i], points[i + 1]);
            mapped[i + 1] = transform.mapY(points[i], points[i + 1]);
        }
        return new Spec(mapped, roundings);
    }

    /** This shape scaled and moved so its bounds fit the unit square, centred on the shorter side. */
    public Spec finish() {
        float minX = Float.MAX_VALUE, minY = Float.MAX_VALUE, maxX = -Float.MAX_VALUE, maxY = -Float.MAX_VALUE;
        for (int i = 0; i < points.length; i += 2) {
            minX = Math.min(minX, points[i]);
            maxX = Math.max(maxX, points[i]);
            minY = Math.min(minY, points[i + 1]);
            maxY = Math.max(maxY, points[i + 1]);
        }
        float size = Math.max(maxX - minX, maxY - minY);
        if (points.length == 0 || size == 0) {
            return this;
        }
        float offsetX = (size - (maxX - minX)) / 2 - minX;
        float offsetY = (size - (maxY - minY)) / 2 - minY;
        float[] fitted = new float[points.length];
        for (int i = 0; i < points.length; i += 2) {
            fitted[i] = (points[i] + offsetX) / size;
            fitted[i + 1] = (points[i + 1] + offsetY) / size;
        }
        return new Spec(fitted, roundings);
    }
}
