// Stands in for Compose graphics' BitmapPainter: paints a whole image bitmap at its own size (size packs width and
// height as an IntSize); flags is the filter quality. The stand-in draws no pixels.
package unnamed;

public final class BitmapKey extends Painter {
    public final Object image;
    public final long size;
    public int flags;

    public BitmapKey(Object image, long size) {
        this.image = image;
        this.size = size;
    }

    @Override
    public long getIntrinsicSize() {
        // IntSize (ints) to Size (floats), each packed in 32 bits.
        final float width = (int) (size >> 32);
        final float height = (int) size;
        return (long) Float.floatToRawIntBits(width) << 32 | Float.floatToRawIntBits(height) & 0xffffffffL;
    }

    @Override
    public void onDraw(DrawScope scope) {
    }
}
