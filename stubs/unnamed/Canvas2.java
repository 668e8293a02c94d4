// Stand-in for Compose graphics' Canvas interface; AndroidCanvasDrawer draws it on an android.graphics.Canvas.
package unnamed;

public interface Canvas2 {
    void drawImage(BitmapHandle imageBitmap, DrawPaint paint);

    void scale(float sx, float sy);

    void rotate(float degrees);

    void drawCircle(float radius, long center, DrawPaint paint);

    void drawImageRect(BitmapHandle imageBitmap, long srcOffset, long srcSize, long dstSize, DrawPaint paint);

    void clipRect(float left, float top, float right, float bottom, int op);

    void translate(float dx, float dy);

    void drawPath(ImageSource path, DrawPaint paint);

    // The callers' second name for drawPath.
    default void drawImageSource(ImageSource path, DrawPaint paint) {
        drawPath(path, paint);
    }

    void restore();

    // Draw calls go straight to the canvas here, so there is nothing buffered to flush.
    default void flush() {
    }

    void drawRoundRect(float left, float top, float right, float bottom, float rx, float ry, DrawPaint paint);

    void save();

    void drawLine(long p1, long p2, DrawPaint paint);

    void disableZ();

    void saveLayer(FloatRect bounds, DrawPaint paint);

    void drawRect(float left, float top, float right, float bottom, DrawPaint paint);

    void concat(float[] matrix);

    void enableZ();

    void clipPath(ImageSource path);

    void drawArc(float left, float top, float right, float bottom, float startAngle, float sweepAngle, DrawPaint paint);
}
