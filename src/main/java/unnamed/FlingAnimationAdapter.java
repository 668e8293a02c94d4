/*
 * Adapts a scroll controller to a velocity animation step. It checks that a fling is still active,
 * applies the converted velocity as an offset delta, and returns the adjusted result as a float.
 */
package unnamed;

public final class FlingAnimationAdapter implements VelocityAnimator {

    public final ScrollController animation;

    public final ScrollConverter converter;

    public FlingAnimationAdapter(ScrollController decayAnimation, ScrollConverter converter) {

        this.animation = decayAnimation;

        this.converter = converter;
    }

    @Override
    public final float animateVelocity(float velocity) {

        // A zero velocity skips the check. A non-zero velocity with no active fling throws
        // FlingCancelledException.
        if (Math.abs(velocity) != 0.0f
                && !((Boolean) animation.flingActive.getValue()).booleanValue()) {

            throw new FlingCancelledException(
                    "The fling animation was cancelled",
                    0
            );
        }

        // The velocity is turned into an offset and applied. The packed long result then goes
        // through converter.convert with mode 2 before the direction is adjusted.
        long computedValue = animation.applyDelta(animation.toOffset(velocity));

        return animation.toFloat(animation.adjustDirection(converter.convert(2, computedValue)));
    }
}
