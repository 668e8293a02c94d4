// Stand-in for Compose graphics' ImageBitmap(width, height, config) factory.
package unnamed;

import android.graphics.Bitmap;

public final class BitmapAllocator {
    private BitmapAllocator() {
    }

    /** mask is the Kotlin default mask (hasAlpha and colorSpace left at their defaults). */
    public static ImageBitmap allocate(int width, int height, int config, int mask) {
        Bitmap.Config androidConfig = config == 1 ? Bitmap.Config.ALPHA_8 : config == 2 ? Bitmap.Config.RGB_565 : Bitmap.Config.ARGB_8888;
        return new ImageBitmap(Bitmap.createBitmap(width, height, androidConfig));
    }
}
