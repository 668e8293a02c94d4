// Stands in for Compose foundation's ScrollScope: scrolls by a delta in pixels and gives back what was consumed.
package unnamed;

public interface VelocityAnimator {
    float animateVelocity(float velocity);
}
