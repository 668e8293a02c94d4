/*
 * Converts between dp and sp by one fixed factor: sp to dp multiplies by fontScale and dp to sp
 * divides, so with fontScale 1.5, 12 sp becomes 18 dp and back. Equality and hash use the float's
 * bit pattern, so NaN equals NaN but 0.0 and -0.0 differ.
 */
package unnamed;

public final class LinearFontScale implements FontScaleConverter {
    public final float fontScale;

    public LinearFontScale(float fontScale) {
        this.fontScale = fontScale;
    }

    @Override
    public final float convertDpToSp(float value) {
        return value / this.fontScale;
    }

    @Override
    public final float convertSpToDp(float value) {
        return value * this.fontScale;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LinearFontScale)) {
            return false;
        }
        if (Float.compare(this.fontScale, ((LinearFontScale) obj).fontScale) != 0) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.fontScale);
    }

    @Override
    public final String toString() {
        return "LinearFontScaleConverter(fontScale=" + this.fontScale + ")";
    }
}
