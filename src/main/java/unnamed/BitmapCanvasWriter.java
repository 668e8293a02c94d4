/*
 * Draws images into a Bitmap through a Canvas bound to it at construction; each drawBitmap places
 * an image at the left edge, destTop pixels down, copying a hardware bitmap to a temporary
 * software one first.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;

public final class BitmapCanvasWriter {
    public final Canvas canvas;
    public final Bitmap bitmap;

    public BitmapCanvasWriter(Bitmap bitmap) {
        this.bitmap = bitmap;
        Canvas c = new Canvas(bitmap);
        this.canvas = c;
    }

    public final void drawBitmap(ImageBitmap image, int destTop) {
        Bitmap bmp = TimelineUiUtils.unwrapBitmap(image);
        Bitmap share = bmp;
        // hardware bitmaps cannot be drawn into a software canvas
        if (bmp.getConfig() == Bitmap.Config.HARDWARE) {
            Bitmap copy = bmp.copy(Bitmap.Config.ARGB_8888, false);
            // copy returns null when it cannot allocate, and a BitmapCopyException is thrown
            // instead of drawing nothing.
            if (copy == null) {
                throw new BitmapCopyException("分享图临时位图分配失败");
            }
            share = copy;
        }
        try {
            this.canvas.drawBitmap(share, (float) 0, (float) destTop, null);
        } finally {
            // Only the temporary copy is recycled, never the caller's bitmap, and this runs even
            // when drawing throws.
            if (share != bmp) {
                share.recycle();
            }
        }
    }
}
