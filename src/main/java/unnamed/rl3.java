package unnamed;

/**
 * MaterialTheme's accessors under their short name: the theme values ContainerHost provides, and the app theme's
 * colours that ThemeApplier provides; AppTheme's getters under the names other screens use.
 */
public class rl3 extends AppTheme {
    protected rl3() {
    }

    private static LocalTextSettings theme(y61 composer) {
        return (LocalTextSettings) composer.k(ContainerHost.localTheme);
    }

    /** MaterialTheme.colorScheme */
    public static Modifiers u(y61 composer) {
        return theme(composer).colorScheme;
    }

    /** MaterialTheme.typography */
    public static Typography w(y61 composer) {
        return theme(composer).textStyles;
    }

    /** MaterialTheme.shapes */
    public static ShapeSet v(y61 composer) {
        return theme(composer).shapeSet;
    }

    /** The app theme's colours. */
    public static TimelineColors r(y61 composer) {
        return ((TextTheme) composer.k(ThemeApplier.lruCache)).colors;
    }
}
