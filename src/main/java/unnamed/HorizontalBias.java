/*
 * Aligns content horizontally inside available space by a bias. -1 places it at the start, 0
 * centers it and 1 places it at the end. For any direction other than Ltr the bias is mirrored.
 * align delegates to calculateOffset; equality and hashing use only the bias.
 */
package unnamed;

public final class HorizontalBias implements HorizontalAlign {
    public final float bias;

    public HorizontalBias(float f) {
        this.bias = f;
    }

    @Override
    public int align(int size, int space, LayoutDirection layoutDirection) {
        return calculateOffset(size, space, layoutDirection);
    }

    public final int calculateOffset(int i, int i2, LayoutDirection layoutDirection) {
        // Half the free space. Example: size 20 in space 100 gives 40; bias 0.5 in Ltr returns
        // round(1.5 * 40) = 60, while in Rtl the bias becomes -0.5 and returns 20. Content wider
        // than the space yields a negative half and so a negative offset.
        float f = (i2 - i) / 2.0f;
        LayoutDirection layoutDirection2 = LayoutDirection.Ltr;
        float f2 = this.bias;
        if (layoutDirection != layoutDirection2) {
            f2 *= -1;
        }
        return Math.round((1 + f2) * f);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof HorizontalBias) {
            HorizontalBias horizontalBias = (HorizontalBias) obj;
            if (Float.compare(this.bias, horizontalBias.bias) == 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.bias);
    }

    @Override
    public final String toString() {
        return "Horizontal(bias=" + this.bias + ")";
    }
}
