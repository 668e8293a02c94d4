// Stands in for Kotlin's closed float range (start..endInclusive); every empty range equals every other.
package unnamed;

/**
 * Kotlin's closed float range also answers contains(value); this stub keeps only the bounds,
 * emptiness, equality, hash and text.
 */
public final class FloatInterval {
    public final float start;
    public final float endInclusive;

    public FloatInterval(float start, float endInclusive) {
        this.start = start;
        this.endInclusive = endInclusive;
    }

    public final boolean isEmpty() {
        return !(this.start <= this.endInclusive);
    }

    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof FloatInterval)) {
            return false;
        }
        FloatInterval that = (FloatInterval) other;
        return isEmpty() && that.isEmpty() || this.start == that.start && this.endInclusive == that.endInclusive;
    }

    @Override
    public final int hashCode() {
        return isEmpty() ? -1 : Float.hashCode(this.start) * 31 + Float.hashCode(this.endInclusive);
    }

    @Override
    public final String toString() {
        return this.start + ".." + this.endInclusive;
    }
}
