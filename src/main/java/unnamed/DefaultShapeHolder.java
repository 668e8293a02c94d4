/*
 * Holds one shared TweenSpec, built once when the class initializes.
 */
package unnamed;

public abstract class DefaultShapeHolder {
    public static final TweenSpec defaultValue;

    static {
        defaultValue = new TweenSpec(15, 0, AnimationSpecs2.SPRING);
    }
}
