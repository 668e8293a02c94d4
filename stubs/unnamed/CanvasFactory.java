// Stand-in for Compose graphics' Canvas(ImageBitmap): a canvas drawing into the bitmap.
package unnamed;

import android.graphics.Canvas;

public final class CanvasFactory {
    private CanvasFactory() {
    }

    public static AndroidCanvasDrawer create(ImageBitmap bitmap) {
        AndroidCanvasDrawer drawer = new AndroidCanvasDrawer();
        drawer.canvas = new Canvas(bitmap.bitmap);
        return drawer;
    }
}
