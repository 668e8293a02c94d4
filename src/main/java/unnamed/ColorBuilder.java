package unnamed;

import java.util.function.ToLongFunction;

/**
 * The colour a colour-scheme token names, in the theme being composed.
 */
public final class ColorBuilder {
    private ColorBuilder() {
    }

    public static long resolve(ToLongFunction<Modifiers> token, y61 composer) {
        return token.applyAsLong(((ThemeProvider) composer.k(ContainerHost.LOCAL)).colorScheme);
    }
}
