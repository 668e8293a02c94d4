// Stands in for Compose animation's AnimationSpec under the app's name: how a value moves to its target.
package unnamed;

public interface MotionSpec {
}
