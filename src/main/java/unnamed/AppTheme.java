package unnamed;

/**
 * The screens' theme getters: the Material values ContainerHost provides (colours) and the app theme ThemeApplier
 * provides (typography, shapes, the app's own colours). EmptyMarker2, ThemeAccess and ThemeLocals are the same getters
 * under the names other screens use.
 */
public class AppTheme {
    protected AppTheme() {
    }

    private static ThemeProvider material(y61 composer) {
        return (ThemeProvider) composer.k(ContainerHost.localTheme);
    }

    private static TextTheme app(y61 composer) {
        return (TextTheme) composer.k(ThemeApplier.lruCache);
    }

    public static Modifiers colors(y61 composer) {
        return material(composer).colorScheme;
    }

    /** The colours a failed save's message reads (HotkeySettingsContent): the scheme's. */
    public static Modifiers alertColors(y61 composer) {
        return colors(composer);
    }

    public static Modifiers colorScheme(y61 composer) {
        return colors(composer);
    }

    public static Modifiers themeOf(y61 composer) {
        return colors(composer);
    }

    public static Modifiers borders(y61 composer) {
        return colors(composer);
    }

    public static Modifiers palette(y61 composer) {
        return colors(composer);
    }

    public static Modifiers textStyle(y61 composer) {
        return colors(composer);
    }

    public static TimelineColors extendedColors(y61 composer) {
        return app(composer).colors;
    }

    public static TimelineColors extraColors(y61 composer) {
        return extendedColors(composer);
    }

    public static TimelineColors surfaces(y61 composer) {
        return app(composer).surfaces;
    }

    public static TimelineTypography typography(y61 composer) {
        return app(composer).typography;
    }

    public static TimelineTypography textTheme(y61 composer) {
        return typography(composer);
    }

    public static TimelineTypography textThemeOf(y61 composer) {
        return typography(composer);
    }

    public static TimelineShapes shapes(y61 composer) {
        return app(composer).shapes;
    }

    public static TimelineShapes shapesOf(y61 composer) {
        return shapes(composer);
    }

    public static TimelineShapes layoutMetrics(y61 composer) {
        return shapes(composer);
    }

    public static MotionSettings motion(y61 composer) {
        return app(composer).motion;
    }
}
