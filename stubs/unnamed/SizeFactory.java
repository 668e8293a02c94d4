// Stand-in for Compose graphics' Outline (a shape's outline for a size), with the helpers the build merged into it.
package unnamed;

public abstract class SizeFactory {
    // The bounds of the outline.
    public abstract FloatRect y();

    // A rect from a packed top-left offset and a packed size.
    public static TextRect rectOf(long offset, long size) {
        float left = PointerOrigin.x(offset);
        float top = PointerOrigin.y(offset);
        return new TextRect(left, top, left + PointerOrigin.x(size), top + PointerOrigin.y(size));
    }

    // The square around a circle of the radius at the packed center.
    public static FloatRect circleBounds(float radius, long center) {
        float x = PointerOrigin.x(center);
        float y = PointerOrigin.y(center);
        return new FloatRect(x - radius, y - radius, x + radius, y + radius);
    }

    public static void throwOnFailure(Object result) {
        ResultWrapper.throwOnFailure(result);
    }
}
