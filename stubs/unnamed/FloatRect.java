// Stand-in for Compose UI geometry's Rect under its second name; the full class is TextRect.
package unnamed;

public final class FloatRect extends TextRect {
    public FloatRect(float left, float top, float right, float bottom) {
        super(left, top, right, bottom);
    }

    @Override
    public FloatRect translate(float dx, float dy) {
        return new FloatRect(this.left + dx, this.top + dy, this.right + dx, this.bottom + dy);
    }
}
