package unnamed;

/**
 * MaterialTheme's accessors under their short name: the theme values ContainerHost provides, and the app theme's
 * colours that ThemeApplier provides; AppTheme's getters under the names other screens use.
 */
public class MaterialThemeAccessors extends AppTheme {
    protected MaterialThemeAccessors() {
    }

    private static LocalTextSettings theme(ComposerBase composer) {
        return (LocalTextSettings) composer.k(ContainerHost.localTheme);
    }

    /** MaterialTheme.colorScheme */
    public static Modifiers u(ComposerBase composer) {
        return theme(composer).colorScheme;
    }

    /** MaterialTheme.typography */
    public static Typography w(ComposerBase composer) {
        return theme(composer).textStyles;
    }

    /** MaterialTheme.shapes */
    public static ShapeSet v(ComposerBase composer) {
        return theme(composer).shapeSet;
    }

    /** The app theme's colours. */
    public static TimelineColors r(ComposerBase composer) {
        return ((TextTheme) composer.k(ThemeApplier.lruCache)).colors;
    }
}
