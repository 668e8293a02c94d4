// Stand-in for Compose graphics' SolidColor brush.
package unnamed;

public class SolidColor extends BasicDrawBlock {
    public final long color;

    public SolidColor(long color) {
        this.color = color;
    }

    // The brush's own alpha is multiplied by the given one; the shader is cleared.
    @Override
    public void apply(float alpha, long size, DrawPaint paint) {
        paint.setColor(this.color);
        if (alpha != 1.0f) {
            paint.setAlpha(paint.getAlpha() * alpha);
        }
        if (paint.shader != null) {
            paint.setShader(null);
        }
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof SolidColor && ((SolidColor) obj).color == this.color;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(this.color);
    }

    @Override
    public String toString() {
        return "SolidColor(value=#" + Integer.toHexString(DrawPaint.toArgb(this.color)) + ")";
    }
}
