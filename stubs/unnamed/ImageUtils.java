// Stands in for the image loader's (coil's) drawable and bitmap helpers: a drawable's size and the bitmap configs a transformation can work on.
package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

public final class ImageUtils {
    public static final Bitmap.Config[] bitmapConfigs = {Bitmap.Config.ARGB_8888, Bitmap.Config.RGBA_F16};

    private ImageUtils() {
    }

    /** The drawable's width, or its bitmap's when it has no intrinsic width. */
    public static int widthOf(Drawable drawable) {
        Bitmap bitmap = drawable instanceof BitmapDrawable ? ((BitmapDrawable) drawable).getBitmap() : null;
        return bitmap != null && drawable.getIntrinsicWidth() <= 0 ? bitmap.getWidth() : drawable.getIntrinsicWidth();
    }

    public static int heightOf(Drawable drawable) {
        Bitmap bitmap = drawable instanceof BitmapDrawable ? ((BitmapDrawable) drawable).getBitmap() : null;
        return bitmap != null && drawable.getIntrinsicHeight() <= 0 ? bitmap.getHeight() : drawable.getIntrinsicHeight();
    }
}
