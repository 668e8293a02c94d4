// Stands in for Compose animation-core's TargetBasedAnimation: an animation spec run from an initial to a target value.
package unnamed;

public final class AnimationJob {
    public final Object animationSpec;
    public final TwoWayFunctions typeConverter;
    public final Object initialValue;
    public final Object targetValue;
    /** null starts at rest. */
    public final Object initialVelocity;

    public AnimationJob(Object animationSpec, TwoWayFunctions typeConverter, Object initialValue, Object targetValue, Object initialVelocity) {
        this.animationSpec = animationSpec;
        this.typeConverter = typeConverter;
        this.initialValue = initialValue;
        this.targetValue = targetValue;
        this.initialVelocity = initialVelocity;
    }
}
