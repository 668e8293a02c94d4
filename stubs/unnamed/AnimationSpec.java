// Stands in for Compose animation's AnimationSpec: made into a runnable animation (vectorize) for a value converter.
package unnamed;

public interface AnimationSpec {
    AnimationRunner createAnimation(EventCarrier converter);
}
