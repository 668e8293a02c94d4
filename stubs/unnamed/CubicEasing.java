// Stands in for Compose graphics-shapes' corner rounding: how far a vertex's corner is rounded (0 for a sharp corner).
package unnamed;

public final class CubicEasing {
    public static final CubicEasing LINEAR = new CubicEasing(0.0F, 0);
    public final float radius;

    /** flags is the default-argument mask of the decompiled call; the smoothing it would set is not kept. */
    public CubicEasing(float radius, int flags) {
        this.radius = radius;
    }
}
