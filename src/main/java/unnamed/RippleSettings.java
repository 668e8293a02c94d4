package unnamed;

/**
 * Material's ripple configuration, as LocalRippleConfiguration provides it: the ripple colour and its alpha values
 * (null for the theme's).
 */
public final class RippleSettings {
    public final long color;
    public final RippleAlphaValues alphaValues;

    public RippleSettings(long color, RippleAlphaValues alphaValues) {
        this.color = color;
        this.alphaValues = alphaValues;
    }
}
