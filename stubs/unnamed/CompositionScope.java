// Stands in for Compose animation's SharedTransitionScope: remembers shared content by key and marks a modifier as a shared element.
package unnamed;

public class CompositionScope {
    public static SharedContentState rememberState(Object key, Composer composer) {
        boolean changed = composer.changed(key);
        Object remembered = composer.rememberedValue();
        if (changed || remembered == ComposerConstants.EMPTY) {
            remembered = new SharedContentState(key);
            composer.updateRememberedValue(remembered);
        }
        return (SharedContentState) remembered;
    }

    /**
     * Modifier.sharedElement. The stand-in draws no pixels, and a shared element only changes how
     * the transition looks, so the modifier is returned as it is.
     */
    public static Modifier applyModifier(CompositionScope scope, Modifier modifier, SharedContentState state, LocalSource visibility,
            ValueProvider boundsTransform, int mask) {
        return modifier;
    }
}
