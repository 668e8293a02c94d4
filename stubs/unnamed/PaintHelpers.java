// Stands in for Compose text's paint helpers: an alpha fraction set on an Android paint.
package unnamed;

import android.graphics.Paint;

public final class PaintHelpers {
    private PaintHelpers() {
    }

    /** A NaN alpha leaves the paint's alpha as it is; any other is clamped to 0..1 and set as 0..255. */
    public static void applyAlpha(Paint paint, float alpha) {
        if (!Float.isNaN(alpha)) {
            paint.setAlpha(Math.round(Math.max(0f, Math.min(1f, alpha)) * 255f));
        }
    }
}
