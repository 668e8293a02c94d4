package unnamed;

/** AppTheme's getters under the name some screens use, and the app theme's composition local (the TextTheme). */
public final class ThemeLocals extends AppTheme {
    public static final ProvidableLocal current = ThemeApplier.lruCache;
    public static final TextStyleKey LOCAL = ContainerHost.localTheme;

    private ThemeLocals() {
    }
}
