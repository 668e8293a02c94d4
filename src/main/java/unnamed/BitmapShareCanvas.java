package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;

/** A share image's drawing surface: a canvas over the bitmap the image is saved from. */
public final class BitmapShareCanvas {
    public final Bitmap bitmap;
    public final Canvas canvas;

    public BitmapShareCanvas(Bitmap bitmap) {
        this.bitmap = bitmap;
        this.canvas = new Canvas(bitmap);
    }
}
