// Stands in for the Compose material shape cache: each shape is built once, on first use, and kept here.
package unnamed;

public final class SpecCache {
    public static final SpecBuilder builder = new SpecBuilder();
    /** Corner rounding of the many-sided shapes. */
    public static final CubicEasing shape = new CubicEasing(0.2F, 2);
    public static final CubicEasing fallbackEffects = new CubicEasing(0.2F, 2);
    /** Turns a polygon a quarter turn back, so its first vertex points up. */
    public static final float[] lmsMatrix = quarterTurn();
    public static final float[] rgbMatrix = quarterTurn();
    public static Spec spatial;
    public static Spec bouncy;
    public static Spec fastSpatial;
    public static Spec effects;
    public static Spec fade;
    public static Spec colors;
    public static Spec text;

    private SpecCache() {
    }

    private static float[] quarterTurn() {
        float[] m = MatrixUtils.identity();
        MatrixUtils.rotate(m, -90.0F);
        return m;
    }
}
