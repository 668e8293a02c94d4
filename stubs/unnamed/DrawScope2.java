// Stand-in for Compose UI's Placeable.PlacementScope: places measured children at pixel positions.
package unnamed;

public abstract class DrawScope2 implements Density {
    // The callers' names for the flag set while a motion-frame-of-reference placement runs.
    public boolean motionFramePlacement;
    public boolean isDrawing;
    public boolean preInvalidate;

    public abstract LayoutDirection getLayoutDirection();

    // The width of the parent being laid out, which placeRelative mirrors against in right-to-left layouts.
    public abstract int getWidthPx();

    static long intOffset(int x, int y) {
        return ((long) x << 32) | (y & 4294967295L);
    }

    // A node is placed at the given position plus its own offset from measured to constrained size.
    static long real(SizedLayoutNode node, long position) {
        return intOffset((int) (position >> 32) + (int) (node.position >> 32), (int) position + (int) node.position);
    }

    // Marks a node as placed by this scope; the stand-in keeps no motion-frame bookkeeping for it.
    public final void attach(SizedLayoutNode node) {
    }

    static long mirrored(DrawScope2 scope, SizedLayoutNode node, long position) {
        if (scope.getLayoutDirection() == LayoutDirection.Ltr || scope.getWidthPx() == 0) {
            return position;
        }
        return intOffset(scope.getWidthPx() - node.width - (int) (position >> 32), (int) position);
    }

    public static void placeAt(DrawScope2 scope, SizedLayoutNode node, long position) {
        node.placeAt(real(node, position), 0.0f, null);
    }

    public static void placeAtOffset(DrawScope2 scope, SizedLayoutNode node, long position) {
        placeAt(scope, node, position);
    }

    public static void place(DrawScope2 scope, SizedLayoutNode node, int x, int y) {
        node.placeAt(real(node, intOffset(x, y)), 0.0f, null);
    }

    // The Kotlin default-argument form; the layer block applies when given.
    public static void place(DrawScope2 scope, SizedLayoutNode node, int x, int y, LayerCallback layer, int mask) {
        if (layer != null) {
            node.placeWithLayer(real(node, intOffset(x, y)), 0.0f, layer);
        } else {
            place(scope, node, x, y);
        }
    }

    public static void placeRelative(DrawScope2 scope, SizedLayoutNode node, int x, int y) {
        node.placeAt(real(node, mirrored(scope, node, intOffset(x, y))), 0.0f, null);
    }

    public static void placeRelative(DrawScope2 scope, SizedLayoutNode node, int x, int y, LayerCallback layer, int mask) {
        if (layer != null) {
            node.placeWithLayer(real(node, mirrored(scope, node, intOffset(x, y))), 0.0f, layer);
        } else {
            placeRelative(scope, node, x, y);
        }
    }

    public static void placeWithLayer(DrawScope2 scope, SizedLayoutNode node, int x, int y, LayerCallback layer, int mask) {
        node.placeWithLayer(real(node, intOffset(x, y)), 0.0f, layer);
    }

    public static void placeRelativeWithLayer(DrawScope2 scope, SizedLayoutNode node, int x, int y) {
        node.placeWithLayer(real(node, mirrored(scope, node, intOffset(x, y))), 0.0f, null);
    }

    // Further names the callers give to placeRelative.
    public static void placeAtOrigin(DrawScope2 scope, SizedLayoutNode node, int x, int y) {
        placeRelative(scope, node, x, y);
    }

    public static void placeAtCenter(DrawScope2 scope, SizedLayoutNode node, int x, int y) {
        placeRelative(scope, node, x, y);
    }

    public static void placeAtEnd(DrawScope2 scope, SizedLayoutNode node, int x, int y) {
        placeRelative(scope, node, x, y);
    }

    public static void drawNode(DrawScope2 scope, SizedLayoutNode node, int x, int y) {
        placeRelative(scope, node, x, y);
    }

    public static void drawChild(DrawScope2 scope, SizedLayoutNode node, int x, int y) {
        placeRelative(scope, node, x, y);
    }
}
