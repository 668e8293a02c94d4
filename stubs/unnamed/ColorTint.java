// Stands in for Compose graphics' ColorFilter.tint: the color drawn through a blend mode.
package unnamed;

import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;

public final class ColorTint extends ColorFilterSpec {
    public final int blendMode;
    public final long color;

    public ColorTint(int blendMode, long color) {
        super(new PorterDuffColorFilter(DrawPaint.toArgb(color), mode(blendMode)));
        this.blendMode = blendMode;
        this.color = color;
    }

    // Compose's first twelve blend modes (Clear .. Xor) are in PorterDuff.Mode's order; the rest are not served.
    static PorterDuff.Mode mode(int blendMode) {
        if (blendMode < 0 || blendMode > 11) {
            throw new IllegalArgumentException("blend mode " + blendMode);
        }
        return PorterDuff.Mode.values()[blendMode];
    }
}
