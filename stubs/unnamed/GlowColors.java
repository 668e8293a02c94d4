// Stands in for a pair of glow colours (packed ARGB longs) that a gradient runs between.
package unnamed;

public final class GlowColors {
    public final long startColor;
    public final long endColor;

    public GlowColors(long startColor, long endColor) {
        this.startColor = startColor;
        this.endColor = endColor;
    }
}
