package unnamed;

/**
 * The gradient a background is filled with when it has no image: two packed colours and the
 * angle, in degrees, the fill runs along. BackgroundPainter named it GradientBrush, the name of
 * the Compose brush stand-in.
 */
public final class BackgroundGradient {
    public final long startColor;
    public final long endColor;
    public final float angle;

    public BackgroundGradient(long startColor, long endColor, float angle) {
        this.startColor = startColor;
        this.endColor = endColor;
        this.angle = angle;
    }
}
