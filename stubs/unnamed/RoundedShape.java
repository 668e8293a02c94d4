// Stand-in for Compose foundation's RoundedCornerShape: four corner sizes, start and end swapped in RTL.
package unnamed;

public class RoundedShape implements Shape, CornerShape, ClipShape {
    public final SizeResolver topStart;
    public final SizeResolver topEnd;
    public final SizeResolver bottomEnd;
    public final SizeResolver bottomStart;

    public RoundedShape(SizeResolver topStart, SizeResolver topEnd, SizeResolver bottomEnd, SizeResolver bottomStart) {
        this.topStart = topStart;
        this.topEnd = topEnd;
        this.bottomEnd = bottomEnd;
        this.bottomStart = bottomStart;
    }

    /** CornerBasedShape.copy with defaults: a set bit of mask (1 topStart, 2 topEnd, 4 bottomEnd, 8 bottomStart) keeps the shape's own corner. */
    public static RoundedShape copyCorners(RoundedShape shape, SizeResolver topStart, SizeResolver topEnd, SizeResolver bottomEnd, SizeResolver bottomStart, int mask) {
        return new RoundedShape((mask & 1) != 0 ? shape.topStart : topStart, (mask & 2) != 0 ? shape.topEnd : topEnd,
                (mask & 4) != 0 ? shape.bottomEnd : bottomEnd, (mask & 8) != 0 ? shape.bottomStart : bottomStart);
    }

    @Override
    public SizeFactory createOutline(long size, LayoutDirection layoutDirection, Density density) {
        float width = PointerOrigin.x(size);
        float height = PointerOrigin.y(size);
        // Each corner is at most half the shorter side, as Compose clamps it.
        float max = Math.min(width, height) / 2.0F;
        float ts = Math.min(topStart.resolveSize(size, density), max);
        float te = Math.min(topEnd.resolveSize(size, density), max);
        float be = Math.min(bottomEnd.resolveSize(size, density), max);
        float bs = Math.min(bottomStart.resolveSize(size, density), max);
        // Negative corner sizes pass through here unchecked, whereas Compose's CornerBasedShape
        // throws IllegalArgumentException when any corner resolves below zero pixels.
        if (ts + te + be + bs == 0.0F) {
            return new ShapeCached(new TextRect(0.0F, 0.0F, width, height));
        }
        boolean ltr = layoutDirection == LayoutDirection.Ltr;
        return new ShapeCached2(new RoundedRect(0.0F, 0.0F, width, height, radius(ltr ? ts : te), radius(ltr ? te : ts), radius(ltr ? be : bs), radius(ltr ? bs : be)));
    }

    private static long radius(float r) {
        return PointerOrigin.pack(r, r);
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof RoundedShape)) {
            return false;
        }
        RoundedShape o = (RoundedShape) other;
        return topStart.equals(o.topStart) && topEnd.equals(o.topEnd) && bottomEnd.equals(o.bottomEnd) && bottomStart.equals(o.bottomStart);
    }

    @Override
    public int hashCode() {
        return ((topStart.hashCode() * 31 + topEnd.hashCode()) * 31 + bottomEnd.hashCode()) * 31 + bottomStart.hashCode();
    }
}
