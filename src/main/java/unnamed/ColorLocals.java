package unnamed;

/** The Material theme's composition local (ContainerHost's) under the names some screens use. */
public final class ColorLocals {
    public static final TextStyleKey current = ContainerHost.localTheme;
    public static final TextStyleKey colors = current;

    private ColorLocals() {
    }
}
