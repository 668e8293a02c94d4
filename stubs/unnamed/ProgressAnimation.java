// Stands in for an animation running from 0 to 1 (Compose's Animatable of a float) as the celebration reads it.
package unnamed;

public interface ProgressAnimation {
    /** How far the animation has run, from 0 to 1. */
    float progress();

    /** Runs the animation again from 0. */
    void restart();

    /** Ends the animation at 1. */
    void finish();
}
