// Stands in for Compose graphics' Shadow: a color, an offset (x float bits high, y low) and a blur radius.
package unnamed;

public final class ShadowHolder {
    public final long color;
    public final long offset;
    public final float blurRadius;

    public ShadowHolder(long color, long offset, float blurRadius) {
        this.color = color;
        this.offset = offset;
        this.blurRadius = blurRadius;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof ShadowHolder)) {
            return false;
        }
        ShadowHolder s = (ShadowHolder) o;
        return color == s.color && offset == s.offset && Float.compare(blurRadius, s.blurRadius) == 0;
    }

    @Override
    public int hashCode() {
        return (Long.hashCode(color) * 31 + Long.hashCode(offset)) * 31 + Float.hashCode(blurRadius);
    }
}
