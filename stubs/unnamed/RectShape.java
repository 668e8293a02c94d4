// Stand-in for Compose graphics' RectangleShape.
package unnamed;

/**
 * Outlines the whole size, from the origin.
 */
public final class RectShape implements Shape, BorderSpec {
    public static final RectShape INSTANCE = new RectShape();

    private RectShape() {
    }

    @Override
    public SizeFactory createOutline(long size, LayoutDirection layoutDirection, Density density) {
        return new ShapeCached(new TextRect(0.0F, 0.0F, PointerOrigin.x(size), PointerOrigin.y(size)));
    }
}
