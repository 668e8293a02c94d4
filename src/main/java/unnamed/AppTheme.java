/*
 * Static theme getters that read two composition locals through the composer: the Material theme
 * provider, which supplies the colour scheme, and an app theme object, which supplies typography,
 * shapes, extra colours and motion. Most public getters return the same value under another name,
 * so changing one base getter changes all the aliases that delegate to it.
 */
package unnamed;

/**
 * The screens' theme getters: the Material values ContainerHost provides (colours) and the app theme ThemeApplier
 * provides (typography, shapes, the app's own colours). EmptyMarker2, ThemeAccess and ThemeLocals are the same getters
 * under the names other screens use.
 */
public class AppTheme {
    /**
     * The constructor is protected rather than private, so the class can be extended; it holds no
     * state.
     */
    protected AppTheme() {
    }

    private static ThemeProvider material(ComposerBase composer) {
        // The cast assumes the local holds a ThemeProvider; any other value throws
        // ClassCastException.
        return (ThemeProvider) composer.k(ContainerHost.localTheme);
    }

    private static TextTheme app(ComposerBase composer) {
        // The value found under ThemeApplier.lruCache is cast to TextTheme, so any other type
        // there throws ClassCastException.
        return (TextTheme) composer.k(ThemeApplier.lruCache);
    }

    public static Modifiers colors(ComposerBase composer) {
        return material(composer).colorScheme;
    }

    /** The colours a failed save's message reads (HotkeySettingsContent): the scheme's. */
    public static Modifiers alertColors(ComposerBase composer) {
        return colors(composer);
    }

    public static Modifiers colorScheme(ComposerBase composer) {
        return colors(composer);
    }

    public static Modifiers themeOf(ComposerBase composer) {
        return colors(composer);
    }

    public static Modifiers borders(ComposerBase composer) {
        return colors(composer);
    }

    public static Modifiers palette(ComposerBase composer) {
        return colors(composer);
    }

    public static Modifiers textStyle(ComposerBase composer) {
        return colors(composer);
    }

    public static TimelineColors extendedColors(ComposerBase composer) {
        return app(composer).colors;
    }

    public static TimelineColors extraColors(ComposerBase composer) {
        return extendedColors(composer);
    }

    /**
     * Both surfaces and extendedColors return TimelineColors, but they read different fields of
     * the app theme.
     */
    public static TimelineColors surfaces(ComposerBase composer) {
        return app(composer).surfaces;
    }

    public static TimelineTypography typography(ComposerBase composer) {
        return app(composer).typography;
    }

    public static TimelineTypography textTheme(ComposerBase composer) {
        return typography(composer);
    }

    public static TimelineTypography textThemeOf(ComposerBase composer) {
        return typography(composer);
    }

    public static TimelineShapes shapes(ComposerBase composer) {
        return app(composer).shapes;
    }

    public static TimelineShapes shapesOf(ComposerBase composer) {
        return shapes(composer);
    }

    public static TimelineShapes layoutMetrics(ComposerBase composer) {
        return shapes(composer);
    }

    /**
     * Motion settings come only from the app theme, not from the Material provider.
     */
    public static MotionSettings motion(ComposerBase composer) {
        return app(composer).motion;
    }
}
