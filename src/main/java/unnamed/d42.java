package unnamed;

/** The Material theme's composition local (LocalTextSettings: colour scheme, typography, shapes) under its short name. */
public final class d42 {
    public static final TextStyleKey a = ContainerHost.localTheme;

    private d42() {
    }
}
