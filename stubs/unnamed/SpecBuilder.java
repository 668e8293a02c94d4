// Stands in for Compose graphics-shapes' polygon factory: the circle and shapes built from a repeated run of vertices.
package unnamed;

import java.util.List;

public final class SpecBuilder {
    private static final int CIRCLE_VERTICES = 8;

    /** A circle: a regular polygon whose corners are fully rounded. */
    public Spec toSpec() {
        return Spec.regular(CIRCLE_VERTICES, new CubicEasing(1.0F, 0)).finish();
    }

    /**
     * The vertices (around the centre 0.5, 0.5) repeated reps times, each run turned a further 360/reps
     * degrees. flags is the default-argument mask of the decompiled call.
     */
    public static Spec keyframes(SpecBuilder factory, List keyframes, int reps, int flags) {
        int n = keyframes.size();
        float[] points = new float[n * reps * 2];
        CubicEasing[] roundings = new CubicEasing[n * reps];
        for (int r = 0; r < reps; r++) {
            double angle = 2 * Math.PI * r / reps;
            float cos = (float) Math.cos(angle);
            float sin = (float) Math.sin(angle);
            for (int i = 0; i < n; i++) {
                Keyframe k = (Keyframe) keyframes.get(i);
                float dx = k.x - 0.5F;
                float dy = k.y - 0.5F;
                int at = r * n + i;
                points[2 * at] = 0.5F + dx * cos - dy * sin;
                points[2 * at + 1] = 0.5F + dx * sin + dy * cos;
                roundings[at] = k.rounding;
            }
        }
        return new Spec(points, roundings);
    }
}
