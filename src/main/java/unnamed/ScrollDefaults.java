/*
 * Scroll helpers: a remembered fling-decay wrapper tied to the current density, and the platform's
 * scroll friction.
 */
package unnamed;

import android.view.ViewConfiguration;

public abstract class ScrollDefaults {
    public static final Wrapper rememberFlingDecay(Composer composer) {
        Density density = (Density) composer.consume(CompositionErrors.localDensity);
        float densityValue = density.getDensity();
        // A new wrapper is built when the density changed or nothing is remembered yet (EMPTY);
        // otherwise the stored one is reused.
        boolean changed = composer.changed(densityValue);
        Object remembered = composer.rememberedValue();
        if (!changed) {
            if (remembered != ComposerConstants.EMPTY) {
                return (Wrapper) remembered;
            }
        }
        TaggedWrapper tagged = new TaggedWrapper(density);
        Wrapper wrapper = new Wrapper(tagged);
        composer.updateRememberedValue(wrapper);
        return wrapper;
    }

    /**
     * Read once from ViewConfiguration when the class is initialised.
     */
    public static final float scrollFriction = ViewConfiguration.getScrollFriction();
}
