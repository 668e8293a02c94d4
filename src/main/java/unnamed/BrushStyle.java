/*
 * Foreground style made from a shader paint and an opacity: getBrush returns the paint, getAlpha
 * the opacity, and getColor always returns the unspecified color constant. Equality and hashing
 * use both fields.
 */
package unnamed;

public final class BrushStyle implements ForegroundStyle {

    public final ShaderPaint value;

    public final float alpha;

    public BrushStyle(ShaderPaint shaderPaint, float f) {
        this.value = shaderPaint;
        this.alpha = f;
    }

    @Override
    public final float getAlpha() {
        return this.alpha;
    }

    @Override
    public final long getColor() {
        int kind = ColorValues.KIND;
        return ColorValues.UNSPECIFIED;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof BrushStyle) {
                BrushStyle style = (BrushStyle) other;
                // Float.compare counts NaN as equal to itself and 0.0 as different from -0.0, in
                // step with Float.hashCode, so equal styles hash alike.
                if (this.value.equals(style.value) && Float.compare(this.alpha, style.alpha) == 0) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final PaintBrush getBrush() {
        return this.value;
    }

    @Override
    public final int hashCode() {
        return (this.value.hashCode() * 31) + Float.hashCode(this.alpha);
    }

    @Override
    public final String toString() {
        return "BrushStyle(value=" + this.value + ", alpha=" + this.alpha + ")";
    }
}
