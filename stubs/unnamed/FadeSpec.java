// Stands in for Compose animation's FiniteAnimationSpec under the app's name: an animation spec that ends.
package unnamed;

public interface FadeSpec extends MotionSpec {
}
