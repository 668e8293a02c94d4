/*
 * Immutable pixel dimension with value equality: two instances are equal exactly when px matches,
 * the hash follows px, and toString gives for example Pixels(px=5).
 */
package unnamed;

public final class PixelsValue implements Dimension {
    public final int px;

    public PixelsValue(int px) {
        this.px = px;
    }

    public final boolean equals(Object obj) {
        if (obj instanceof PixelsValue) {
            return this.px == ((PixelsValue) obj).px;
        }
        return false;
    }

    public final int hashCode() {
        return Integer.hashCode(this.px);
    }

    public final String toString() {
        return Utils.concat("Pixels(px=", this.px, ")");
    }
}
