// Stands in for Compose animation's VectorizedInfiniteRepeatableSpec: one animation run over and over in a repeat mode.
package unnamed;

public final class RepeatedRunner implements AnimationRunner {
    public final AnimationRunner animation;
    public final RepeatBehavior repeatMode;

    public RepeatedRunner(AnimationRunner animation, RepeatBehavior repeatMode) {
        this.animation = animation;
        this.repeatMode = repeatMode;
    }
}
