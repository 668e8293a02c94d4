// Stand-in for Compose UI geometry's Rect: left, top, right and bottom in pixels.
package unnamed;

/**
 * An axis-aligned rectangle held as four edge coordinates, with points, sizes and offsets passed
 * as longs packed by PointerOrigin. contains counts the left and top edges as inside but not the
 * right and bottom, and intersect of two rectangles that do not overlap gives one that isEmpty
 * reports as empty.
 */
public class TextRect {
    public static final TextRect ZERO = new TextRect(0.0f, 0.0f, 0.0f, 0.0f);
    public static final TextRect EMPTY = ZERO;
    public static final TextRect Zero = ZERO;

    public final float left;
    public final float top;
    public final float right;
    public final float bottom;

    public TextRect(float left, float top, float right, float bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    public final float width() {
        return this.right - this.left;
    }

    public final float height() {
        return this.bottom - this.top;
    }

    public final float getWidth() {
        return width();
    }

    public final float getHeight() {
        return height();
    }

    public final long topLeft() {
        return PointerOrigin.pack(this.left, this.top);
    }

    public final long center() {
        return PointerOrigin.pack((this.left + this.right) / 2.0f, (this.top + this.bottom) / 2.0f);
    }

    // A size packs width and height like an offset.
    public final long size() {
        return PointerOrigin.pack(width(), height());
    }

    public final boolean isEmpty() {
        return this.left >= this.right || this.top >= this.bottom;
    }

    public final boolean contains(long offset) {
        float x = PointerOrigin.x(offset);
        float y = PointerOrigin.y(offset);
        return x >= this.left && x < this.right && y >= this.top && y < this.bottom;
    }

    public final boolean intersects(TextRect other) {
        return this.right > other.left && other.right > this.left && this.bottom > other.top && other.bottom > this.top;
    }

    public final TextRect intersect(TextRect other) {
        return new TextRect(Math.max(this.left, other.left), Math.max(this.top, other.top), Math.min(this.right, other.right), Math.min(this.bottom, other.bottom));
    }

    public TextRect translate(float dx, float dy) {
        return new TextRect(this.left + dx, this.top + dy, this.right + dx, this.bottom + dy);
    }

    public final TextRect translate(long offset) {
        return translate(PointerOrigin.x(offset), PointerOrigin.y(offset));
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof TextRect)) {
            return false;
        }
        TextRect r = (TextRect) obj;
        return Float.compare(this.left, r.left) == 0 && Float.compare(this.top, r.top) == 0 && Float.compare(this.right, r.right) == 0 && Float.compare(this.bottom, r.bottom) == 0;
    }

    @Override
    public int hashCode() {
        return ((Float.hashCode(this.left) * 31 + Float.hashCode(this.top)) * 31 + Float.hashCode(this.right)) * 31 + Float.hashCode(this.bottom);
    }

    @Override
    public String toString() {
        return "Rect.fromLTRB(" + PointerOrigin.oneDecimal(this.left) + ", " + PointerOrigin.oneDecimal(this.top) + ", " + PointerOrigin.oneDecimal(this.right) + ", " + PointerOrigin.oneDecimal(this.bottom) + ")";
    }
}
