// Stands in for Compose foundation's draggable modifier over an Anchor; the stand-in delivers clicks and typed text but no drags, so the modifier is returned as it is.
package unnamed;

public final class AnchoredDragModifiers {
    private AnchoredDragModifiers() {
    }

    public static Modifier anchoredDraggable(Modifier modifier, Anchor anchor, Orientation2 orientation, boolean enabled, boolean reverse,
            Object interactionSource, int mask) {
        return modifier;
    }
}
