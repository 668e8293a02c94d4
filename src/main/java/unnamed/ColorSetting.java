package unnamed;

/**
 * A custom accent colour picked on the appearance page, as a packed colour value.
 */
public final class ColorSetting {
    public final long color;

    public ColorSetting(long color) {
        this.color = color;
    }
}
