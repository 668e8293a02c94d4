// Stands in for androidx.activity's edge-to-edge defaults: the navigation bar scrims and the styler chosen for this process.
package unnamed;

public final class ThemeHolder {
    // Translucent white and translucent near-black, as ARGB.
    public static final int lightColor = 0xE6FFFFFF;
    public static final int darkColor = 0x801B1B1B;
    public static LegacyBarStyler styler;

    private ThemeHolder() {
    }
}
