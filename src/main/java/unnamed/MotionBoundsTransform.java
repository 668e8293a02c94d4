package unnamed;

/** A shared element's bounds transform from the theme's motion: a tween over the medium duration. */
public final class MotionBoundsTransform implements ValueProvider {
    public final MotionSettings motion;

    public MotionBoundsTransform(MotionSettings motion) {
        this.motion = motion;
    }

    @Override
    public Object provideValue() {
        return TweenSpec.of(motion.mediumDuration, 0, null, 6);
    }
}
