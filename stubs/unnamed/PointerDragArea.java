// Stands in for Compose foundation's text selection handle (visible, which handle, the text field's session) as
// ComposeLambda3 case 4 restarts it: it only paints, so it is an empty node.
package unnamed;

public final class PointerDragArea {
    private PointerDragArea() {
    }

    public static void DragHandle(boolean visible, HandleKind handle, Session2 session, ComposerBase composer, int changed) {
        NodeUpdaters.spacer(composer, null);
    }
}
