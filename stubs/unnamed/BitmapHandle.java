// Stand-in for Compose graphics' ImageBitmap interface as Canvas2 takes it; ImageBitmap is the implementation.
package unnamed;

public interface BitmapHandle {
    int getWidth();

    int getHeight();
}
