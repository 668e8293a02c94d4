// Stands in for Compose foundation's clickable node as SurfaceModifierElement makes it: always enabled; update is ClickableNodeBase's, and
// the reset of both gesture paths (refresh).
package unnamed;

public final class SurfaceClickNode extends SingleGestureRecognizer {
    public SurfaceClickNode(ValueProvider onClick, MutableInteractionSource interactionSource) {
        super(interactionSource, null, false, true, null, null, onClick);
    }

    public void refresh(boolean syncPath) {
        resetGesture(syncPath);
    }
}
