/*
 * Converts a Drawable's intrinsic pixel dimensions into one packed size value, with the width's
 * float bits in the high 32 bits and the height's in the low 32 bits.
 */
package unnamed;

import android.graphics.drawable.Drawable;

public abstract class DrawableSizes {
    public static final LazyValue lazyHolder = StateFactory.lazyOf(LazyMode.NONE, new SerializerFactory2(17));

    // Intrinsic width and height packed as float bits, or the unspecified size
    public static final long intrinsicSize(Drawable drawable) {
        // A negative dimension means the drawable has no intrinsic size in that axis, so the
        // unspecified size is returned instead.
        if (drawable.getIntrinsicWidth() >= 0 && drawable.getIntrinsicHeight() >= 0) {
            float width = drawable.getIntrinsicWidth();
            float height = drawable.getIntrinsicHeight();
            return (long) Float.floatToRawIntBits(width) << 32 | Float.floatToRawIntBits(height) & 0xffffffffL;
        }
        return 9205357640488583168L;
    }
}
