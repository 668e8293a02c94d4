// Stand-in for Compose graphics' AndroidImageBitmap: an ImageBitmap over android.graphics.Bitmap.
package unnamed;

import android.graphics.Bitmap;

/**
 * Unlike Compose's AndroidImageBitmap, this stub has no color space, alpha flag, pixel reading or
 * prepareToDraw.
 */
public final class ImageBitmap implements BitmapHandle {
    public final Bitmap bitmap;

    public ImageBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    /** The ImageBitmapConfig value: 0 argb8888, 1 alpha8, 2 rgb565, 3 f16, 4 gpu. */
    public int config() {
        Bitmap.Config config = this.bitmap.getConfig();
        if (config == Bitmap.Config.ALPHA_8) {
            return 1;
        }
        if (config == Bitmap.Config.RGB_565) {
            return 2;
        }
        if (config == Bitmap.Config.RGBA_F16) {
            return 3;
        }
        return config == Bitmap.Config.HARDWARE ? 4 : 0;
    }

    @Override
    public int getWidth() {
        return this.bitmap.getWidth();
    }

    @Override
    public int getHeight() {
        return this.bitmap.getHeight();
    }
}
