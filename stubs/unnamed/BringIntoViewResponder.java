// Stands in for Compose foundation's BringIntoViewResponderNode: turns a child's request into a rect inside its container.
package unnamed;

public final class BringIntoViewResponder {
    public ContentNode contentNode;

    public BringIntoViewResponder(ContentNode contentNode) {
        this.contentNode = contentNode;
    }

    /** The requested bounds (else the child's whole size) moved into the container's space; null while detached. */
    public static TextRect localRect(BringIntoViewResponder responder, ValueProvider bounds, ItemWrapper child) {
        EditorState container = responder.contentNode.coordinates;
        if (container == null || !child.isAttached()) {
            return null;
        }
        TextRect rect = (TextRect) bounds.provideValue();
        if (rect == null) {
            long size = child.getSize();
            rect = new TextRect(0.0F, 0.0F, (int) (size >> 32), (int) size);
        }
        return rect.translate(container.localBoundingBoxOf(child, false).topLeft());
    }
}
