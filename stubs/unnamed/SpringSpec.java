// Stands in for Compose animation's SpringSpec (spring()): damping ratio, stiffness and the visibility threshold.
package unnamed;

public final class SpringSpec implements FadeSpec, SpecResult {
    public final float dampingRatio;
    public final float stiffness;
    public final Object visibilityThreshold;

    public SpringSpec(float dampingRatio, float stiffness, Object visibilityThreshold) {
        this.dampingRatio = dampingRatio;
        this.stiffness = stiffness;
        this.visibilityThreshold = visibilityThreshold;
    }

    /** spring(visibilityThreshold = v) with the default damping ratio and stiffness. */
    public SpringSpec(Object visibilityThreshold) {
        this(1f, 1500f, visibilityThreshold);
    }

    /** spring() with its defaults. */
    public SpringSpec() {
        this(1f, 1500f, null);
    }

    /** spring(dampingRatio, stiffness, visibilityThreshold) with the defaults 1, 1500 and null for the set bits of mask (1, 2, 4). */
    public static SpringSpec of(float dampingRatio, float stiffness, Object visibilityThreshold, int mask) {
        return new SpringSpec((mask & 1) != 0 ? 1f : dampingRatio, (mask & 2) != 0 ? 1500f : stiffness, (mask & 4) != 0 ? null : visibilityThreshold);
    }
}
