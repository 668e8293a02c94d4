package unnamed;

/**
 * An animation of one float: its value and velocity at a time in nanos, from initial to target
 * with an initial velocity, and how long it runs.
 */
public interface Easing2 {
    float getValueFromNanos(long playTimeNanos, float initialValue, float targetValue, float initialVelocity);

    float getVelocityFromNanos(long playTimeNanos, float initialValue, float targetValue, float initialVelocity);

    long getTotalDurationNanos(float initialValue, float targetValue, float initialVelocity);

    /** The velocity once the animation has run its whole duration. */
    default float getEndVelocity(float initialValue, float targetValue, float initialVelocity) {
        return getVelocityFromNanos(getTotalDurationNanos(initialValue, targetValue, initialVelocity), initialValue, targetValue, initialVelocity);
    }
}
