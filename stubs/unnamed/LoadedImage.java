// Stands in for the image loader's Image: a decoded image that can draw itself on a canvas (ImageData and ImageHandle are its other names).
package unnamed;

import android.graphics.Canvas;

public interface LoadedImage extends ImageData, ImageHandle {
    /** The size in bytes that the image takes in memory. */
    long getSize();

    int getWidth();

    int getHeight();

    /** Whether the image may be shared between callers (the memory cache may hand it out again). */
    boolean getShareable();

    void draw(Canvas canvas);
}
