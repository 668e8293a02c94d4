// Stands in for Compose foundation's clickable node as SurfaceModifierElement makes it: always enabled, with update and
// the reset of both gesture paths (refresh).
package unnamed;

public final class SurfaceClickNode extends SingleGestureRecognizer {
    public SurfaceClickNode(ValueProvider onClick, ad2 interactionSource) {
        super(interactionSource, null, false, true, null, null, onClick);
    }

    public void update(InteractionEmitter interactionSource, IndicationNodeFactory indicationFactory, boolean indicationCreated,
            boolean enabled, String onClickLabel, SemanticsRole role, ValueProvider onClick) {
        this.interactionSource = interactionSource;
        this.indicationFactory = indicationFactory;
        this.indicationCreated = indicationCreated;
        this.enabled = enabled;
        this.onClickLabel = onClickLabel;
        this.role = role;
        this.onClick = onClick;
    }

    public void refresh(boolean syncPath) {
        resetGesture(syncPath);
    }
}
