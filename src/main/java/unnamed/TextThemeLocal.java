package unnamed;

/** The app theme's composition local (the TextTheme) under its short name. */
public final class TextThemeLocal {
    public static final ProvidableLocal a = ThemeApplier.lruCache;

    private TextThemeLocal() {
    }
}
