// Stand-in for Compose graphics' DefaultShadowColor.
package unnamed;

public final class ColorDefaults {
    public static final long SHADOW = Color2.Black;

    private ColorDefaults() {
    }
}
