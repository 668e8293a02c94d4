// Stands in for Compose animation-core's VectorizedAnimationSpec: the duration in nanoseconds of one animation.
package unnamed;

public interface VectorizedAnimSpec {
    long c(AnimationVector initialValue, AnimationVector targetValue, AnimationVector initialVelocity);
}
