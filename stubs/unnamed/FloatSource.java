// Stands in for the value side of Compose animation-core's Animatable (its value getter), under the app's name.
package unnamed;

public interface FloatSource {
    Object get();

    void snapTo(Object target);

    /** Animates to target; nothing is timed under the stand-in, so it goes there at once. */
    default void animate(float target) {
        snapTo(target);
    }

    /** Whether an animation is running: none runs over time here. */
    default boolean isRunning() {
        return false;
    }
}
