// Stand-in for Compose foundation's PercentCornerSize: a corner as a percent of the shape's shorter side.
package unnamed;

/**
 * No toString here, unlike Compose's class, whose text shows the percent.
 */
public final class PercentCornerSize implements SizeResolver {
    public final float percent;

    public PercentCornerSize(float percent) {
        if (percent < 0.0F || percent > 100.0F) {
            InlineClassThrowHelper.a("The percent should be in the range of [0, 100]");
        }
        this.percent = percent;
    }

    @Override
    public float resolveSize(long size, Density density) {
        return Math.min(PointerOrigin.x(size), PointerOrigin.y(size)) * (this.percent / 100.0F);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof PercentCornerSize && ((PercentCornerSize) other).percent == this.percent;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(this.percent);
    }
}
