package unnamed;

/** The app theme's composition local (the TextTheme) under its short name. */
public final class k84 {
    public static final ProvidableLocal a = ThemeApplier.lruCache;

    private k84() {
    }
}
