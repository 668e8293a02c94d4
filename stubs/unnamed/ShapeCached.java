// Stand-in for Compose graphics' Outline.Rectangle.
package unnamed;

public final class ShapeCached extends SizeFactory {
    public final TextRect rect;

    public ShapeCached(TextRect rect) {
        this.rect = rect;
    }

    @Override
    public FloatRect y() {
        return new FloatRect(rect.left, rect.top, rect.right, rect.bottom);
    }
}
