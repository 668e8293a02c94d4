// Stands in for Compose animation's fadeIn and fadeOut: a transition of only a fade, from or to alpha 0 by default.
package unnamed;

public final class Transitions {
    private Transitions() {
    }

    /** fadeIn(animationSpec, initialAlpha); mask bit 1 takes the default spec (null here), bit 2 the alpha 0. */
    public static EnterSpec fadeIn(MotionSpec animationSpec, int mask) {
        return new EnterSpec(new TransitionData(new Fade(0.0F, (mask & 1) != 0 ? null : animationSpec), null, null, null, null, 0));
    }

    public static ExitSpec fadeOut(MotionSpec animationSpec, int mask) {
        return new ExitSpec(new TransitionData(new Fade(0.0F, (mask & 1) != 0 ? null : animationSpec), null, null, null, null, 0));
    }
}
