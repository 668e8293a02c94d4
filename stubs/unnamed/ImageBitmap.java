// Stand-in for Compose graphics' AndroidImageBitmap: an ImageBitmap over android.graphics.Bitmap.
package unnamed;

import android.graphics.Bitmap;

public final class ImageBitmap implements BitmapHandle {
    public final Bitmap bitmap;

    public ImageBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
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
