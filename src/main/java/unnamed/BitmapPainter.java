/*
 * Draws an ImageBitmap stretched to fill the draw area, and reports the bitmap's pixel dimensions
 * as its intrinsic size.
 */
package unnamed;

public final class BitmapPainter extends Painter {
    public final ImageBitmap bitmap;

    public BitmapPainter(ImageBitmap imageBitmap) {
        this.bitmap = imageBitmap;
    }

    @Override // unnamed.Painter
    public final long getIntrinsicSize() {
        ImageBitmap imageBitmap = this.bitmap;
        int width = imageBitmap.getWidth();
        float f = Float.NaN;
        float f2 = width > 0 ? width : Float.NaN;
        int height = imageBitmap.getHeight();
        if (height > 0) {
            f = height;
        }
        // Packs the width into the high 32 bits and the height into the low 32 bits. A dimension
        // of zero or less becomes NaN in its half.
        return (Float.floatToRawIntBits(f) & 4294967295L) | (((long) Float.floatToRawIntBits(f2)) << 32);
    }

    @Override // unnamed.Painter
    public final void onDraw(DrawScope drawScope) {
        ImageBitmap imageBitmap = this.bitmap;
        int width = imageBitmap.getWidth();
        float f = 1.0f;
        // Each scale factor is draw size over bitmap size; for example, a 200x100 bitmap in a
        // 400x100 area gives 2 and 1. A non-positive dimension keeps factor 1.
        float fIntBitsToFloat = width > 0 ? Float.intBitsToFloat((int) (drawScope.getSize() >> 32)) / width : 1.0f;
        int height = imageBitmap.getHeight();
        if (height > 0) {
            f = Float.intBitsToFloat((int) (drawScope.getSize() & 4294967295L)) / height;
        }
        DrawContext drawParams = drawScope.getDrawParams();
        long saveCount = drawParams.getSize();
        drawParams.getCanvas().save();
        try {
            ((LockWrapper) drawParams.transform).scale(fIntBitsToFloat, f, 0L);
            drawParams.getCanvas().drawImage(imageBitmap, new DrawPaint());
        } finally {
            // Restoring in finally undoes the scale even when drawing throws.
            drawParams.restore(saveCount);
        }
    }
}
