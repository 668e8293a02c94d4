/*
 * Places one captured layout node in the given DrawScope2, choosing the placement by variant. Most
 * variants place at the origin or center with no offset. Variant 4 shifts the node to the trailing
 * edge for non-Ltr layouts, 6 lifts it by half its height, and 8 places it at the end.
 */
package unnamed;

public final class ScrollStateAction implements SuspendFunction1 {
    public final int variant;
    public final SizedLayoutNode placeable;

    public ScrollStateAction(SizedLayoutNode sizedLayoutNode, int variant) {
        this.variant = variant;
        this.placeable = sizedLayoutNode;
    }

    @Override // unnamed.SuspendFunction1
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int i = this.variant;
        SizedLayoutNode sizedLayoutNode = this.placeable;
        DrawScope2 drawScope2 = (DrawScope2) obj;
        // Variants 0, 5, 9, 11 and any value outside 0 to 12 place at the origin; variants 1, 2,
        // 3, 7, 10 and 12 place at the center.
        switch (i) {
            case 0:
                DrawScope2.placeAtOrigin(drawScope2, sizedLayoutNode, 0, 0);
                return unit;
            case 1:
                DrawScope2.placeAtCenter(drawScope2, sizedLayoutNode, 0, 0);
                return unit;
            case 2:
                DrawScope2.placeAtCenter(drawScope2, sizedLayoutNode, 0, 0);
                return unit;
            case 3:
                DrawScope2.placeAtCenter(drawScope2, sizedLayoutNode, 0, 0);
                return unit;
            case 4:
                LayoutDirection layoutDirection = drawScope2.getLayoutDirection();
                LayoutDirection layoutDirection2 = LayoutDirection.Ltr;
                // A zero width takes the else branch, so the node gets no extra offset even when
                // the direction is not Ltr.
                if (layoutDirection != layoutDirection2 && drawScope2.getWidthPx() != 0) {
                    // Right-to-left: align to the end of the available width.
                    long offset = (long) (drawScope2.getWidthPx() - sizedLayoutNode.width) << 32;
                    // The x shift sits in the upper 32 bits: with width 300 and node width 100,
                    // 200 is shifted left by 32 and then added to the node's position.
                    drawScope2.attach(sizedLayoutNode);
                    sizedLayoutNode.placeInternal(PackedIntPair2.add(offset, sizedLayoutNode.position), 0.0f, null);
                } else {
                    drawScope2.attach(sizedLayoutNode);
                    sizedLayoutNode.placeInternal(PackedIntPair2.add(0L, sizedLayoutNode.position), 0.0f, null);
                }
                return unit;
            case 5:
                DrawScope2.placeAtOrigin(drawScope2, sizedLayoutNode, 0, 0);
                return unit;
            case 6:
                drawScope2.getClass();
                // Integer division truncates toward zero, so a height of 41 gives a y of -20.
                DrawScope2.placeAtOrigin(drawScope2, sizedLayoutNode, 0, -sizedLayoutNode.height / 2);
                return unit;
            case 7:
                DrawScope2.placeAtCenter(drawScope2, sizedLayoutNode, 0, 0);
                return unit;
            case 8:
                DrawScope2.placeAtEnd(drawScope2, sizedLayoutNode, 0, 0);
                return unit;
            case 9:
                drawScope2.getClass();
                DrawScope2.placeAtOrigin(drawScope2, sizedLayoutNode, 0, 0);
                return unit;
            case 10:
                DrawScope2.placeAtCenter(drawScope2, sizedLayoutNode, 0, 0);
                return unit;
            case 11:
                DrawScope2.placeAtOrigin(drawScope2, sizedLayoutNode, 0, 0);
                return unit;
            case 12:
                DrawScope2.placeAtCenter(drawScope2, sizedLayoutNode, 0, 0);
                return unit;
            default:
                DrawScope2.placeAtOrigin(drawScope2, sizedLayoutNode, 0, 0);
                return unit;
        }
    }
}
