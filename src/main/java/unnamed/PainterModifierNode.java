/*
 * Draws a background in the node's shape, a solid color and a brush with alpha, each optional,
 * behind the node's content. Rectangles are drawn directly; other shapes get an outline computed
 * under read observation and cached against draw size, layout direction and shape, and
 * onObservedReadsChanged clears that cache. The outline is a ShapeCached rectangle, a ShapeCached2
 * rounded rectangle or path, or a ProviderHolder path, and each kind maps to the matching rect,
 * round-rect or path call. The content is drawn after the background.
 */
package unnamed;

public final class PainterModifierNode extends ModifierNode2 implements ViewCallbacks, ObservingNode, SemanticsModifierNode {
    public Shape lastKey;
    public SizeFactory pendingPainter;
    /**
     * Compared with ColorConstants.UNSET; when equal the solid fill is skipped and only a non-null
     * brush is drawn.
     */
    public long colorValue;
    public DrawBlock brush;
    public float alpha;
    public Shape painter;
    public long lastSize;
    public LayoutDirection lastDirection;
    public SizeFactory cachedPainter;

    @Override
    public final void onObservedReadsChanged() {
        // Both halves NaN: no size recorded yet
        this.lastSize = 9205357640488583168L;
        // The cached outline and its key fields are cleared before flushIfEnabled, so the previous
        // outline is not reused by a later bind.
        this.lastDirection = null;
        this.cachedPainter = null;
        this.lastKey = null;
        TimelineHelpers.flushIfEnabled(this);
    }

    @Override
    public final void bind(NodeDrawScope scope) {
        DrawScope target = scope;
        // The rectangle shape needs no outline, so neither the cache nor pendingPainter is touched
        // on this path.
        if (this.painter == ComposeUtils.RECTANGLE) {
            if (!ColorValues.same(this.colorValue, ColorConstants.UNSET)) {
                DrawScope.drawRect(scope, this.colorValue, 0L, 0L, null, 126);
            }
            DrawBlock brush = this.brush;
            if (brush != null) {
                DrawScope.drawRect(scope, brush, 0L, 0L, this.alpha, null, 118);
            }
        } else {
            FillStyle style = FillStyle.FILL;
            SizeFactory outline;
            // Reuse needs all three to match: the same draw size, the same layout direction and an
            // equal shape; a resize alone forces a new outline.
            if (SizeUtils.sameSize(target.getSize(), this.lastSize) && scope.getLayoutDirection() == this.lastDirection && Objects2.areEqual(this.lastKey, this.painter)) {
                outline = this.cachedPainter;
                // getClass throws NullPointerException if the cache was cleared while the key
                // fields still match.
                outline.getClass();
            } else {
                // The BoundAction is run through observeReads with this node; the outline is then
                // read from pendingPainter, which is cleared so the same value is not picked up by
                // a later bind.
                ComposeUtils3.observeReads(this, new BoundAction(9, this, scope));
                outline = this.pendingPainter;
                this.pendingPainter = null;
            }
            // The key fields are stored after the outline is chosen, so the next bind compares
            // against the size, direction and shape just used.
            this.cachedPainter = outline;
            this.lastSize = target.getSize();
            this.lastDirection = scope.getLayoutDirection();
            this.lastKey = this.painter;
            outline.getClass();
            // Offsets, sizes and radii are two floats packed into one long, the first in the high 32 bits.
            if (!ColorValues.same(this.colorValue, ColorConstants.UNSET)) {
                long color = this.colorValue;
                if (outline instanceof ShapeCached) {
                    TextRect rect = ((ShapeCached) outline).rect;
                    float left = rect.left;
                    float top = rect.top;
                    long leftBits = Float.floatToRawIntBits(left);
                    // For example left 10f and top 20f pack as floatToRawIntBits(10f) in the high
                    // half and floatToRawIntBits(20f) in the low half.
                    scope.drawRect(color, Float.floatToRawIntBits(top) & 0xffffffffL | leftBits << 32, ComposeUtils3.sizeOf(rect), style, 3);
                } else if (outline instanceof ShapeCached2) {
                    ShapeCached2 rounded = (ShapeCached2) outline;
                    ImageSource path = rounded.path;
                    if (path != null) {
                        scope.drawPath(path, color, 1.0F, style);
                    } else {
                        RoundedRect rect = rounded.roundRect;
                        // Only the high half of cornerRadius is read and then used for both halves
                        // of the radius below, so a corner of (8f, 4f) is drawn as (8f, 8f).
                        float radius = Float.intBitsToFloat((int) (rect.cornerRadius >> 32));
                        float left = rect.left;
                        float top = rect.top;
                        long leftBits = Float.floatToRawIntBits(left);
                        long topLeft = Float.floatToRawIntBits(top) & 0xffffffffL | leftBits << 32;
                        float width = rect.width();
                        float height = rect.height();
                        long size = (long) Float.floatToRawIntBits(width) << 32 | Float.floatToRawIntBits(height) & 0xffffffffL;
                        long radiusBits = Float.floatToRawIntBits(radius);
                        scope.drawRoundRect(color, topLeft, size, Float.floatToRawIntBits(radius) & 0xffffffffL | radiusBits << 32, style);
                    }
                } else {
                    if (!(outline instanceof ProviderHolder)) {
                        // Any other outline type is reported and the method returns, which also
                        // skips drawContent.
                        ErrorReporter.noWhenBranchMatched();
                        return;
                    }
                    scope.drawPath(((ProviderHolder) outline).owner, color, 1.0F, style);
                }
            }
            DrawBlock brush = this.brush;
            if (brush != null) {
                float alpha = this.alpha;
                if (outline instanceof ShapeCached) {
                    TextRect rect = ((ShapeCached) outline).rect;
                    float left = rect.left;
                    float top = rect.top;
                    scope.drawRectBrush(brush, (long) Float.floatToRawIntBits(left) << 32 | Float.floatToRawIntBits(top) & 0xffffffffL,
                            ComposeUtils3.sizeOf(rect), alpha, style);
                } else {
                    ImageSource path;
                    if (outline instanceof ShapeCached2) {
                        ShapeCached2 rounded = (ShapeCached2) outline;
                        path = rounded.path;
                        if (path == null) {
                            RoundedRect rect = rounded.roundRect;
                            float radius = Float.intBitsToFloat((int) (rect.cornerRadius >> 32));
                            float left = rect.left;
                            float top = rect.top;
                            long leftBits = Float.floatToRawIntBits(left);
                            long topLeft = Float.floatToRawIntBits(top) & 0xffffffffL | leftBits << 32;
                            float width = rect.width();
                            float height = rect.height();
                            scope.drawRoundRectBrush(brush, topLeft,
                                    (long) Float.floatToRawIntBits(width) << 32 | Float.floatToRawIntBits(height) & 0xffffffffL,
                                    (long) Float.floatToRawIntBits(radius) << 32
                                    | Float.floatToRawIntBits(radius) & 0xffffffffL, alpha, style);
                        } else {
                            scope.drawPathBrush(path, brush, alpha, style, 3);
                        }
                    } else {
                        if (!(outline instanceof ProviderHolder)) {
                            ErrorReporter.noWhenBranchMatched();
                            return;
                        }
                        path = ((ProviderHolder) outline).owner;
                        scope.drawPathBrush(path, brush, alpha, style, 3);
                    }
                }
            }
        }
        scope.drawContent();
    }

    @Override
    public final boolean isClipEnabled() {
        // Returns false unconditionally, so this node never asks for clipping.
        return false;
    }

    @Override
    public final void populateSemantics(PropertyReceiver receiver) {
        // Publishes the current shape, the rectangle constant included, as the node's semantic
        // shape.
        SemanticsProps.setShape(receiver, this.painter);
    }
}
