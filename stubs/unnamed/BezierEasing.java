// Stands in for Compose animation's CubicBezierEasing under a second name; BezierCurve holds it.
package unnamed;

public final class BezierEasing extends BezierCurve {
    public BezierEasing(float a, float b, float c, float d) {
        super(a, b, c, d);
    }
}
