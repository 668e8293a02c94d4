/*
 * Creates a series of BezierCurve objects in a static block the first time the class loads. Two of
 * them are published as shared constants, so every reader gets the same two instances.
 */
package unnamed;

public abstract class ColorPalette {
    public static final BezierCurve decelerateCurve;
    public static final BezierCurve easeInOutCurve;

    static {
        new BezierCurve(0.2f, 0.0f, 0.0f, 1.0f);
        new BezierCurve(0.3f, 0.0f, 0.8f, 0.15f);
        decelerateCurve = new BezierCurve(0.05f, 0.7f, 0.1f, 1.0f);
        new BezierCurve(0.4f, 0.0f, 0.2f, 1.0f);
        new BezierCurve(0.4f, 0.0f, 1.0f, 1.0f);
        new BezierCurve(0.0f, 0.0f, 0.2f, 1.0f);
        new BezierCurve(0.0f, 0.0f, 1.0f, 1.0f);
        // Built from the same four arguments as the first curve in this block, but it is a
        // separate instance.
        easeInOutCurve = new BezierCurve(0.2f, 0.0f, 0.0f, 1.0f);
        new BezierCurve(0.3f, 0.0f, 1.0f, 1.0f);
        new BezierCurve(0.0f, 0.0f, 0.0f, 1.0f);
    }
}
