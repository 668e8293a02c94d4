package unnamed;

public abstract class AnimationSpecs {

    /**
     * Both keys use 0 and differ only in their SpecFactory argument.
     */
    public static final ScopeKey FIRST_SPEC = new ScopeKey(0, new SpecFactory(5));
    public static final ScopeKey SECOND_SPEC = new ScopeKey(0, new SpecFactory(6));

    /** spring(dampingRatio, stiffness, visibilityThreshold), the defaults taken for the set bits of mask. */
    public static SpringSpec spring(float dampingRatio, float stiffness, Object visibilityThreshold, int mask) {
        return SpringSpec.of(dampingRatio, stiffness, visibilityThreshold, mask);
    }
}
