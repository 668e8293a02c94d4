package unnamed;

/**
 * The theme getters (typography, colors, shapes) under the name one screen file uses; AppTheme holds them.
 */
public final class ThemeSupport extends AppTheme {
    private ThemeSupport() {
    }
}
