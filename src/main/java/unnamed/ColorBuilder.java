package unnamed;

import java.util.function.ToLongFunction;

/**
 * The colour a colour-scheme token names, in the theme being composed.
 */
public final class ColorBuilder {
    /** Whether a surface tints its colour by its elevation (Material's LocalTonalElevationEnabled); on unless provided. */
    public static final TextStyleKey value = new TextStyleKey(1, (ValueProvider) () -> Boolean.TRUE);

    private ColorBuilder() {
    }

    public static long resolve(ToLongFunction<Modifiers> token, ComposerBase composer) {
        return token.applyAsLong(((ThemeProvider) composer.k(ContainerHost.LOCAL)).colorScheme);
    }
}
