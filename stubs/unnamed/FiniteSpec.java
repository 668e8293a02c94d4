// Stands in for Compose animation's FiniteAnimationSpec as InfiniteRepeatable repeats it: vectorized with create.
package unnamed;

public interface FiniteSpec {
    AnimationRunner create(EventCarrier converter);
}
