/*
 * Corner size given in dp: resolveSize ignores the packed shape size and converts the dp value to
 * pixels with the supplied density, so the corner stays the same at every shape size.
 */
package unnamed;

public final class CornerSize implements SizeResolver {
    public final float size;

    public CornerSize(float f) {
        this.size = f;
    }

    @Override
    public final float resolveSize(long j, Density density) {
        return density.toPx(this.size);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof CornerSize)) {
                return false;
            }
            float f = ((CornerSize) obj).size;
            // Sizes are compared with DpValues.areEqual, while hashCode hashes the raw float.
            if (!DpValues.areEqual(this.size, f)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        float f = this.size;
        return Float.hashCode(f);
    }

    @Override
    public final String toString() {
        // With a size of 4f this prints CornerSize(size = 4.0.dp).
        return "CornerSize(size = " + this.size + ".dp)";
    }
}
