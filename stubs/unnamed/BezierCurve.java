// Stands in for Compose animation's CubicBezierEasing: a cubic curve from (0, 0) to (1, 1) with control points (a, b) and (c, d).
package unnamed;

public class BezierCurve implements EasingCurve {
    public final float a;
    public final float b;
    public final float c;
    public final float d;

    public BezierCurve(float a, float b, float c, float d) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }

    private static float at(float p1, float p2, float t) {
        float u = 1.0f - t;
        return 3.0f * u * u * t * p1 + 3.0f * u * t * t * p2 + t * t * t;
    }

    /** The curve's y where its x is fraction; the x coordinate rises with t, so t is found by halving. */
    @Override
    public float transform(float fraction) {
        if (fraction <= 0.0f || fraction >= 1.0f) {
            return fraction <= 0.0f ? 0.0f : 1.0f;
        }
        float low = 0.0f;
        float high = 1.0f;
        float t = fraction;
        for (int i = 0; i < 30; i++) {
            t = (low + high) / 2.0f;
            if (at(a, c, t) < fraction) {
                low = t;
            } else {
                high = t;
            }
        }
        return at(b, d, t);
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof BezierCurve)) {
            return false;
        }
        BezierCurve o = (BezierCurve) other;
        return a == o.a && b == o.b && c == o.c && d == o.d;
    }

    @Override
    public int hashCode() {
        return ((Float.hashCode(a) * 31 + Float.hashCode(b)) * 31 + Float.hashCode(c)) * 31 + Float.hashCode(d);
    }

    @Override
    public String toString() {
        return "CubicBezierEasing(a=" + a + ", b=" + b + ", c=" + c + ", d=" + d + ")";
    }
}
