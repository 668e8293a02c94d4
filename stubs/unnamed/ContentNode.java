// Stands in for Compose foundation's ContentInViewNode: a scroll container's viewport and the requests to show children in it.
package unnamed;

public final class ContentNode {
    /** Packed int size of the viewport, -1 until the container is placed. */
    public long viewportSize = -1L;
    public EditorState coordinates;
    public final RequestQueue requests = new RequestQueue();
    public boolean trackingFocusedChild;
    public ValueProvider focusedChildBounds = () -> null;

    public long currentViewportSize() {
        return viewportSize;
    }

    /** The packed offset that moves rect into a viewport of the packed int size (0 on an axis where it already fits). */
    public long relocationOffset(TextRect rect, long size, long unused) {
        float dx = distance(rect.left, rect.right, (int) (size >> 32));
        float dy = distance(rect.top, rect.bottom, (int) size);
        return PointerOrigin.pack(dx, dy);
    }

    private static float distance(float leading, float trailing, float size) {
        if ((leading >= 0.0F && trailing <= size) || (leading < 0.0F && trailing > size)) {
            return 0.0F;
        }
        float toEnd = trailing - size;
        return Math.abs(leading) < Math.abs(toEnd) ? leading : toEnd;
    }

    public static boolean isFullyVisible(ContentNode node, TextRect rect, long size, long unused, int defaults) {
        if ((defaults & 1) != 0) {
            size = node.viewportSize;
        }
        return node.relocationOffset(rect, size, 0L) == PointerOrigin.pack(0.0F, 0.0F);
    }

    /** The offset that shows the innermost pending request, or the tracked focused child; 0 when nothing waits. */
    public long computeDestination(Object spec, long unused) {
        TextRect bounds = null;
        Listeners pending = requests.vector;
        if (pending.size > 0) {
            bounds = (TextRect) ((BringIntoViewRequest) pending.content[pending.size - 1]).currentBounds.provideValue();
        } else if (trackingFocusedChild) {
            bounds = (TextRect) focusedChildBounds.provideValue();
        }
        return bounds == null ? 0L : relocationOffset(bounds, viewportSize, 0L);
    }
}
