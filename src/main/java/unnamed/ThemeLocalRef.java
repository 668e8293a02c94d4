package unnamed;

/** The Material theme's composition local (LocalTextSettings: colour scheme, typography, shapes) under its short name. */
public final class ThemeLocalRef {
    public static final TextStyleKey a = ContainerHost.localTheme;

    private ThemeLocalRef() {
    }
}
