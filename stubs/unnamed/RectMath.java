// Stands in for Compose UI geometry's Rect(offset, size): a rectangle from its top-left and its size, both packed offsets.
package unnamed;

public final class RectMath {
    private RectMath() {
    }

    public static TextRect fromOffsetAndSize(long offset, long size) {
        float left = PointerOrigin.x(offset);
        float top = PointerOrigin.y(offset);
        return new TextRect(left, top, left + PointerOrigin.x(size), top + PointerOrigin.y(size));
    }
}
